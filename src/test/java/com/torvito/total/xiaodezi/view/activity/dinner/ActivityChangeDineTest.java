/*
 * Drives the dine-in table screens through Robolectric against StandInBackend. Each test logs in,
 * sets the login instance, places a 卤蛋 order at a table, then opens that table's bill screen and
 * checks one of three things: its text, the held bill from Order/GetGuandanmModelByTableId, or the
 * local cart table. Robolectric only records the screens one screen starts, so each test takes the
 * recorded intent from shadowOf(...) and builds the next activity itself, in the order a clerk
 * would go. placeOrder and open are package-visible, so the merge and ordering tests reuse them.
 */
package com.torvito.total.xiaodezi.view.activity.dinner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.databinding.ActivityDownOrderDineBinding;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.entity.member.MemberBean2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Catering tables (job 51): an order placed at a table is kept with it, and the table in use opens with that order;
 * dishes added later (加菜) join that order, and a change of table (换台) takes it along.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityChangeDineTest {

    @Test
    public void tableInUseOpensWithTheOrderPlacedAtIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        assertNotNull(login);
        Login.setInstance(login); // as the home screen does from the saved login

        placeOrder(app, "101", "A01");
        // placeOrder seats two diners through ActivityDineTest.dine, so the heading of A01's bill
        // screen reads 2位 along with the table's name A01.
        assertEquals("桌号A01,  2位客人用餐", ((TextView) open(app, "101").findViewById(R.id.tv_table_people)).getText().toString());
    }

    @Test
    public void dishesAddedLaterJoinTheHeldBill() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        assertNotNull(login);
        Login.setInstance(login);
        placeOrder(app, "101", "A01");

        // the table's menu: 加菜, then 凉拌黄瓜 (8.00) and 下单
        ConvergePayChangeDine a01 = (ConvergePayChangeDine) open(app, "101");
        // Calling onMenuItemSelected directly chooses 加菜 without showing the popup menu. The
        // screen then starts ActivityAddDine for a result, and since Robolectric only records that
        // intent, the next line builds the activity from it.
        a01.onMenuItemSelected(null, R.id.jaicai);
        Activity add = Robolectric.buildActivity(ActivityAddDine.class, shadowOf(a01).getNextStartedActivityForResult().intent).setup().get();
        StandInBackend.idle(15);
        // Position 3 in product order is 凉拌黄瓜 at 8.00. Tapping ll_shop_ok then starts the
        // add-order screen, which is built from its recorded intent.
        ActivityDineTest.add(add, 3);
        StandInBackend.tap(add.findViewById(R.id.ll_shop_ok));
        Activity down = Robolectric.buildActivity(ActivityDownAddDine.class, shadowOf(add).getNextStartedActivity()).setup().get();
        // The order screen's layout is data-bound, so its binding is taken from the root view
        // under android.R.id.content to reach the 下单 button btDownOrder.
        ActivityDownOrderDineBinding b = DataBindingUtil.getBinding(((ViewGroup) down.findViewById(android.R.id.content)).getChildAt(0));
        StandInBackend.tap(b.btDownOrder);
        StandInBackend.idle(15);

        // the bill holds the first order's 卤蛋 and the added dish
        Activity again = open(app, "101");
        // tv_order_total shows 2 for the two dishes on the one held bill: A01's earlier 卤蛋 and the
        // added 凉拌黄瓜, rather than a second order.
        assertEquals("2", ((TextView) again.findViewById(R.id.tv_order_total)).getText().toString());
        JsonObject bill = StandInBackend.call("Order/GetGuandanmModelByTableId?tableId=101&key=" + login.getValues().getAccess_token(), null)
                .getAsJsonObject("values");
        assertEquals(2, bill.getAsJsonArray("prlist").size());
        // The receivable sums both dishes: 卤蛋 2.00 plus 凉拌黄瓜 8.00 gives 10.00.
        assertEquals(10.0, bill.get("sv_order_receivable").getAsDouble(), 0.001);
    }

    @Test
    public void dishesAddedAtOneTableLeaveAnotherTablesCartAlone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        assertNotNull(login);
        Login.setInstance(login);
        placeOrder(app, "101", "A01");
        // Position 2 is 卤蛋. It stays in A02's local cart because A02's order screen is never
        // opened and nothing is ordered there.
        ActivityDineTest.add(ActivityDineTest.dine(app, "102", "A02"), 2); // 卤蛋 in A02's cart, not yet ordered

        // at A01: 加菜, then 凉拌黄瓜 and 下单
        ConvergePayChangeDine a01 = (ConvergePayChangeDine) open(app, "101");
        a01.onMenuItemSelected(null, R.id.jaicai);
        Activity add = Robolectric.buildActivity(ActivityAddDine.class, shadowOf(a01).getNextStartedActivityForResult().intent).setup().get();
        StandInBackend.idle(15);
        ActivityDineTest.add(add, 3);
        StandInBackend.tap(add.findViewById(R.id.ll_shop_ok));
        Activity down = Robolectric.buildActivity(ActivityDownAddDine.class, shadowOf(add).getNextStartedActivity()).setup().get();
        ActivityDownOrderDineBinding b = DataBindingUtil.getBinding(((ViewGroup) down.findViewById(android.R.id.content)).getChildAt(0));
        StandInBackend.tap(b.btDownOrder);
        StandInBackend.idle(15);

        // Local DinnerCartDB rows are kept per sv_table_id, so placing A01's added order must
        // leave exactly one row for table 102.
        assertEquals(1, LitePal.where("sv_table_id=?", "102").count(DinnerCartDB.class)); // A02's dish is still in its cart
    }

    @Test
    public void changedTableTakesItsHeldBillAlong() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        assertNotNull(login);
        Login.setInstance(login);
        placeOrder(app, "101", "A01");

        // the table's menu: 换台, the free table A02 (first under 全部), confirmed
        ConvergePayChangeDine a01 = (ConvergePayChangeDine) open(app, "101");
        // 换台 starts ActivityChangeDesk for a result; as with 加菜, the activity is built from the
        // recorded intent.
        a01.onMenuItemSelected(null, R.id.huantai);
        FragmentActivity change = Robolectric.buildActivity(ActivityChangeDesk.class, shadowOf(a01).getNextStartedActivityForResult().intent)
                .setup().get();
        StandInBackend.idle(15);
        // The free tables are listed in the first fragment of ActivityChangeDesk.
        RecyclerView free = change.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        // Position 0 is A02, the first free table under 全部. Tapping it raises a confirm dialog,
        // answered on the next line.
        StandInBackend.tap(free.getLayoutManager().findViewByPosition(0));
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        StandInBackend.idle(15);
        // isFinishing after the confirm and the wait shows the change screen closed itself once
        // the table was changed.
        assertTrue(change.isFinishing());

        // A02 opens with the order placed at A01
        Activity a02 = open(app, "102");
        assertEquals("桌号A02,  2位客人用餐", ((TextView) a02.findViewById(R.id.tv_table_people)).getText().toString());
        // A02 now shows the guests and the single 卤蛋 line taken from A01, with A02's own name in
        // the heading.
        assertEquals("1", ((TextView) a02.findViewById(R.id.tv_order_total)).getText().toString());
    }

    @Test
    public void dishesAreReturnedByCountGivenAndTheWholeOrderReturned() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        Login.setInstance(login);
        // 卤蛋 x2 (4.00) ordered at A01
        Activity dine = ActivityDineTest.dine(app, "101", "A01");
        ActivityDineTest.add(dine, 2);
        // Two taps on + at position 2 give one 卤蛋 line of quantity 2, so the bill is 2 × 2.00 =
        // 4.00.
        ActivityDineTest.add(dine, 2);
        StandInBackend.tap(dine.findViewById(R.id.ll_shop_ok));
        Activity order = Robolectric.buildActivity(ActivityDownOrderDine.class, shadowOf(dine).getNextStartedActivity()).setup().get();
        ActivityDownOrderDineBinding b = DataBindingUtil.getBinding(((ViewGroup) order.findViewById(android.R.id.content)).getChildAt(0));
        StandInBackend.tap(b.btDownOrder);
        StandInBackend.idle(15);
        // The held-bill query for table 101 is built once and read again after each step below.
        String bill = "Order/GetGuandanmModelByTableId?tableId=101&key=" + login.getValues().getAccess_token();
        ConvergePayChangeDine a01 = (ConvergePayChangeDine) open(app, "101");

        // the dish's 退菜 of 1 (key 1 on the pad): one 卤蛋 left, one returned
        StandInBackend.tap(dish(a01).findViewById(R.id.rg_tuicai));
        Dialog count = ShadowDialog.getLatestDialog();
        // On the pad laid out 7 8 9 / 4 5 6 / 1 2 3 / . 0, adapter position 6 is the key 1, so one
        // 卤蛋 is returned.
        StandInBackend.tap(((RecyclerView) count.findViewById(R.id.keyboard_view).findViewById(R.id.recycler_view))
                .findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.tv_key));
        StandInBackend.tap(count.findViewById(R.id.btnOk));
        StandInBackend.idle(15);
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk)); // 退菜成功！
        StandInBackend.idle(15);
        JsonObject held = StandInBackend.call(bill, null).getAsJsonObject("values");
        assertEquals(2.0, held.get("sv_order_receivable").getAsDouble(), 0.001);
        assertEquals(1.0, held.getAsJsonArray("prlist").get(0).getAsJsonObject().get("product_num").getAsDouble(), 0.001);
        // Returning 1 of 2 leaves the first line at quantity 1 and the receivable at 4.00 − 2.00 =
        // 2.00. The returned egg goes on a second line whose sv_return_status is 2.
        assertEquals(2, held.getAsJsonArray("prlist").get(1).getAsJsonObject().get("sv_return_status").getAsInt());

        // the one left given (赠送): nothing to pay
        StandInBackend.tap(dish(a01).findViewById(R.id.rg_zengcai));
        // The 赠送 choice in the dish dialog asks for confirmation, answered here.
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        StandInBackend.idle(15);
        held = StandInBackend.call(bill, null).getAsJsonObject("values");
        assertTrue(held.getAsJsonArray("prlist").get(0).getAsJsonObject().get("sv_product_is_give").getAsBoolean());
        // With the kept egg given and the other returned, nothing is left to charge, so the
        // receivable drops from 2.00 to 0.
        assertEquals(0.0, held.get("sv_order_receivable").getAsDouble(), 0.001);

        // the menu's 退菜 of the whole order, confirmed: every dish returned
        a01.onMenuItemSelected(null, R.id.tuicai);
        // 退菜 from the menu returns the whole order after this confirm, unlike the per-dish 退菜
        // above, which asks for a count.
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        StandInBackend.idle(15);
        assertEquals("已经退菜！", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        held = StandInBackend.call(bill, null).getAsJsonObject("values");
        // The first line, which had been given, now also carries sv_return_status 2.
        assertEquals(2, held.getAsJsonArray("prlist").get(0).getAsJsonObject().get("sv_return_status").getAsInt());
    }

    /** A dish's price cut twice by 5 (折) in its dialog: each rate applies to the dish's own price (卤蛋 2.00 → 1.00), not to the price already cut. */
    @Test
    public void discountInTheDishDialogAppliesToTheDishsOwnPrice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD));
        placeOrder(app, "101", "A01");
        // dish opens the change dialog of the bill's first line, the 卤蛋 that placeOrder ordered at
        // 2.00.
        Dialog change = dish(open(app, "101"));
        for (int i = 0; i < 2; i++) {
            // Each pass opens the rate dialog from the price, switches it to the discount field
            // and enters 5 before 确定.
            StandInBackend.tap(change.findViewById(R.id.tv_sell_price));
            Dialog rate = ShadowDialog.getLatestDialog();
            StandInBackend.tap(rate.findViewById(R.id.txtDiscount));
            StandInBackend.tap(((RecyclerView) rate.findViewById(R.id.keyboard_view).findViewById(R.id.recycler_view))
                    .findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tv_key)); // 5
            StandInBackend.tap(rate.findViewById(R.id.btnOk));
        }
        // If the second rate cut the already cut price, the result would be 1.00 × 0.5 = 0.50.
        // Applied to the dish's own price, each pass gives 2.00 × 0.5 = 1.00.
        assertEquals("1.00", ((TextView) change.findViewById(R.id.tv_sell_price)).getText().toString());
    }

    /** Taps the first dish of the table's bill: its DinnerChangeDialog. */
    private static Dialog dish(Activity table) {
        RecyclerView list = table.findViewById(R.id.recycler_view);
        // The list is laid out only after the main looper runs, and findViewByPosition returns
        // null before layout, so the wait comes first.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        StandInBackend.tap(list.getLayoutManager().findViewByPosition(0));
        // The dialog returned is simply the latest one, so callers must use it before another
        // dialog opens.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void memberPointsToUseAreEnteredThroughTheirField() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD));
        placeOrder(app, "101", "A01");
        Activity bill = open(app, "101");

        // the member picked on ActivityMember (returned as "selected_member"), holding 800 points; the shop takes 100 a yuan
        StandInBackend.tap(bill.findViewById(R.id.tv_select_member));
        MemberBean2.DataBean.DatasBean member = new MemberBean2.DataBean.DatasBean();
        member.setMember_id("5001");
        member.setSv_mr_name("张三");
        member.setSv_mw_availablepoint(800);
        // receiveResult hands the member back to the bill screen as if ActivityMember had finished
        // with RESULT_OK. It needs the intent the bill screen just started, taken by
        // getNextStartedActivity.
        shadowOf(bill).receiveResult(shadowOf(bill).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("selected_member", member));
        StandInBackend.idle(3);

        // 请输入抵扣积分: 900 is more than the member holds, 500 is taken
        usePoints(bill, 2, 10, 10);
        // Keys 2, 10, 10 enter 9, 0, 0, so 900 points, more than the 800 held, and the bill
        // refuses them with the cap toast. Keys 4, 10, 10 then enter 500.
        assertEquals("最多使用积分:800", ShadowToast.getTextOfLatestToast());
        usePoints(bill, 4, 10, 10);
        assertEquals("使用积分500", ((TextView) bill.findViewById(R.id.tv_use_integral)).getText().toString());
        // At 100 points a yuan, 500 points take 5.00 off.
        assertEquals("可使用500积分抵5.00元", ((TextView) bill.findViewById(R.id.cb_integral)).getText().toString());
    }

    /** Taps the points field and enters the keys (positions on the pad: 7 8 9 / 4 5 6 / 1 2 3 / . 0) with 确定. */
    private static void usePoints(Activity bill, int... keys) {
        StandInBackend.tap(bill.findViewById(R.id.tv_use_integral));
        Dialog entry = ShadowDialog.getLatestDialog();
        RecyclerView pad = entry.findViewById(R.id.keyboard_view).findViewById(R.id.recycler_view);
        for (int key : keys) {
            // Keys are adapter positions on the pad, not digits; each tap goes to the tv_key text
            // of the item at that position.
            StandInBackend.tap(pad.findViewHolderForAdapterPosition(key).itemView.findViewById(R.id.tv_key));
        }
        StandInBackend.tap(entry.findViewById(R.id.btnOk));
    }

    /** Orders 卤蛋 (a dish without specs or tastes) for two at the table and places the order (下单). */
    static void placeOrder(Application app, String tableId, String tableName) throws Exception {
        Activity dine = ActivityDineTest.dine(app, tableId, tableName);
        // Position 2 in product order is 卤蛋, a dish without specs, so "+" adds it straight to the
        // cart.
        ActivityDineTest.add(dine, 2);
        StandInBackend.tap(dine.findViewById(R.id.ll_shop_ok));
        // The cart's ll_shop_ok starts ActivityDownOrderDine; Robolectric records the intent
        // instead of launching it.
        Intent toOrder = shadowOf(dine).getNextStartedActivity();
        Activity order = Robolectric.buildActivity(ActivityDownOrderDine.class, toOrder).setup().get();
        ActivityDownOrderDineBinding b = DataBindingUtil.getBinding(((ViewGroup) order.findViewById(android.R.id.content)).getChildAt(0));
        StandInBackend.tap(b.btDownOrder);
        // placeOrder idles after 下单 so callers may open the table's bill or query it as soon as it
        // returns.
        StandInBackend.idle(15);
    }

    /** A table in use (state 2), as the table list opens it: this screen with the table's id. */
    static Activity open(Application app, String tableId) throws Exception {
        // Unlike ActivityDine, which takes an IntentTable, this screen is given the table's id as
        // a String under the same "table" key.
        Activity table = Robolectric.buildActivity(ActivityChangeDine.class, new Intent(app, ActivityChangeDine.class).putExtra("table", tableId))
                .setup().get();
        // The screen has already idled when it is returned, so callers can read its fields at
        // once.
        StandInBackend.idle(15);
        return table;
    }
}
