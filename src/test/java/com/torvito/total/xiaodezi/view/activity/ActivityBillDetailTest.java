/*
 * Exercises the food till's bill detail screen against StandInBackend. Most tests log in, post a
 * settled order with Order/Post_settle, fetch the sales list and open ActivityBillDetail with the
 * first listed order as the BillDetail extra. The tests then check four things: reverse settlement
 * into a held bill and ActivityAntiCheckout; a table dish listing its size and options with no
 * discount row; no discount caption on a bill without discount; and a tap on a bill in the home
 * screen's order tab starting the detail. texts flattens the visible text of a view tree, so that
 * assertions can search it.
 */
package com.torvito.total.xiaodezi.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.xiaodezi.view.activity.dinner.ActivityAntiCheckout;
import com.torvito.total.xiaodezi.view.fragment.FragmentOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Reverse settlement (job 13) from the food phone's bill detail: 反结账 reopens the settled bill as a held bill of its
 * goods and goes on to settle it again. A table bill's dish shows the size and options it was settled with, and no discount.
 * Orders (job 14): a settled bill tapped in the 订单 tab's list opens this detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityBillDetailTest {

    @Test
    public void reverseSettlementReopensTheBillWithItsGoods() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        // Registers this login as the shared instance before any activity is built.
        Login.setInstance(login);
        // The key query parameter carries the access token on every call that follows.
        String key = "key=" + login.getValues().getAccess_token();
        // Settles 2 of product 2001 at 18 in cash, 36 in all; this is the bill opened below.
        StandInBackend.call("Order/Post_settle?" + key, "{\"order_payment\":\"现金\",\"order_money\":36,\"order_receivable\":36,"
                + "\"prlist\":[{\"product_id\":2001,\"product_num\":2,\"product_unitprice\":18}]}");
        // the order as the order list (FragmentOrder) hands it to the detail
        ExpenseBean list = new Gson().fromJson(StandInBackend.call("intelligent/GetIntelligentSalesListV2?day=1&page=1&pagesize=12&" + key, null),
                ExpenseBean.class);
        // The first order of page one is passed as a serializable extra under BillDetail.
        Intent open = new Intent(app, ActivityBillDetail.class).putExtra("BillDetail", list.getValues().getOrderList().get(0));
        ActivityBillDetail detail = Robolectric.buildActivity(ActivityBillDetail.class, open).setup().get();
        StandInBackend.idle(3);

        // The reverse-settlement button shows a confirm dialog, which is found as the latest
        // dialog.
        StandInBackend.tap(detail.findViewById(R.id.btn_anti_checkout));
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));

        // Waits, with a limit of 30, for the intent of the activity that the detail starts.
        Intent next = StandInBackend.awaitStarted(app, 30);
        assertEquals(ActivityAntiCheckout.class.getName(), next.getComponent().getClassName());
        // Asks for held bills flagged as reverse settlement and expects exactly one, the reopened
        // bill.
        JsonObject held = StandInBackend.call("Order/GetguandanTwo?isAntiSettlement=true&page=1&pageSize=10&" + key, null)
                .getAsJsonObject("values");
        assertEquals(1, held.get("total").getAsInt());
        JsonObject bill = held.getAsJsonArray("dataList").get(0).getAsJsonObject();
        // A quantity of 2 and a receivable of 36 match the settled line, so the goods came back
        // unchanged.
        assertEquals(2, bill.get("sv_product_num").getAsDouble(), 0.001);
        assertEquals(36, bill.get("sv_order_receivable").getAsDouble(), 0.001); // 2 x 18 as the bill was settled
        // Robolectric only records started activities, so the recorded intent is used to build
        // ActivityAntiCheckout here.
        ActivityAntiCheckout reopened = Robolectric.buildActivity(ActivityAntiCheckout.class, next).setup().get();
        StandInBackend.idle(10);
        // 36.00 is the reopened bill's total, shown ready to be settled again.
        assertEquals("36.00", ((com.robinhood.ticker.TickerView) reopened.findViewById(R.id.tv_price)).getText());
    }

    @Test
    public void tableBillShowsItsDishesSizeAndOptionsWithNoDiscount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        Login.setInstance(login);
        String key = "key=" + login.getValues().getAccess_token();
        // 牛肉面 大碗 (18 + 20) with 微辣 and 加蛋 (2), as the table's settle sends it (RequestFoodPay.DinnerCashOrVipPay)
        StandInBackend.call("Order/Post_settle?" + key, "{\"order_payment\":\"现金\",\"order_money\":40,\"order_receivable\":40,"
                + "\"prlist\":[{\"product_id\":2001,\"product_name\":\"牛肉面\",\"product_num\":1,\"product_price\":38,\"product_unitprice\":40,"
                + "\"product_total\":40,\"ProductTasteList\":[" + option(22, 2, "大碗", 20) + "," + option(1, 0, "微辣", 0) + "," + option(11, 1, "加蛋", 2) + "]}]}");
        // Reads the sales list back and opens its first order, as in the test above.
        ExpenseBean list = new Gson().fromJson(StandInBackend.call("intelligent/GetIntelligentSalesListV2?day=1&page=1&pagesize=12&" + key, null),
                ExpenseBean.class);
        Intent open = new Intent(app, ActivityBillDetail.class).putExtra("BillDetail", list.getValues().getOrderList().get(0));
        ActivityBillDetail detail = Robolectric.buildActivity(ActivityBillDetail.class, open).setup().get();
        StandInBackend.idle(3);

        // The detail's line list, where row 0 is the single dish posted.
        RecyclerView lines = detail.findViewById(R.id.recycler_view);
        lines.scrollToPosition(0);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        // texts joins the visible text of the whole row, so each option is found wherever in the
        // row it is placed.
        String line = texts(lines.findViewHolderForAdapterPosition(0).itemView);
        for (String option : new String[]{"大碗", "微辣", "加蛋"}) assertTrue(option + " in " + line, line.contains(option));
        // 40.00 is the posted receivable: the dish at 38 plus the add-on at 2.
        assertEquals("40.00", ((TextView) detail.findViewById(R.id.tv_yingshou)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.rll_youhui).getVisibility()); // 优惠 0
    }

    @Test
    public void aBillWithoutDiscountShowsNoDiscountCaption() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        Login.setInstance(login);
        String key = "key=" + login.getValues().getAccess_token();
        StandInBackend.call("Order/Post_settle?" + key, "{\"order_payment\":\"现金\",\"order_money\":36,\"order_receivable\":36,"
                + "\"prlist\":[{\"product_id\":2001,\"product_num\":2,\"product_price\":18,\"product_unitprice\":18}]}");
        ExpenseBean list = new Gson().fromJson(StandInBackend.call("intelligent/GetIntelligentSalesListV2?day=1&page=1&pagesize=12&" + key, null),
                ExpenseBean.class);
        Intent open = new Intent(app, ActivityBillDetail.class).putExtra("BillDetail", list.getValues().getOrderList().get(0));
        ActivityBillDetail detail = Robolectric.buildActivity(ActivityBillDetail.class, open).setup().get();
        StandInBackend.idle(3);

        // Collects all visible text under root_view, so the absence check covers the whole screen.
        String shown = texts(detail.findViewById(R.id.root_view));
        assertTrue(shown, shown.contains("36.00"));
        // The caption is read from resources, so the check uses the same string the screen would
        // show.
        assertTrue(shown, !shown.contains(app.getString(R.string.discount__)));
    }

    /** A dish's option as the till sends it in ProductTasteList (type 0 a taste, 1 an add-on, 2 a size). */
    private static String option(int id, int type, String name, double price) {
        // Builds the JSON by string concatenation with the name inserted unescaped, so a name must
        // not contain quotes or backslashes; a price such as 20 is written as 20.0.
        return "{\"sv_taste_id\":" + id + ",\"sv_taste_data_type\":" + type + ",\"sv_taste_data_name\":\"" + name + "\",\"sv_taste_name\":\""
                + name + "\",\"sv_taste_price\":" + price + "}";
    }

    /** The words shown in a view and its children. */
    private static String texts(View v) {
        // Only shown TextViews contribute, each followed by a space, and isShown is false when the
        // view or any ancestor is not visible; children are visited in order, depth first.
        StringBuilder s = new StringBuilder(v instanceof TextView && v.isShown() ? ((TextView) v).getText() + " " : "");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    @Test
    public void aSettledBillTappedInTheOrderListOpensItsDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        StandInBackend.call("Order/Post_settle?key=" + login.getValues().getAccess_token(), "{\"order_payment\":\"现金\",\"order_money\":36,"
                + "\"order_receivable\":36,\"prlist\":[{\"product_id\":2001,\"product_num\":2,\"product_unitprice\":18}]}");
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        StandInBackend.idle(10);
        // Clears the activities recorded while the home screen started, so awaitStarted below sees
        // only the one the tap starts.
        shadowOf(app).clearNextStartedActivities();

        // Switches to the order tab through the bottom bar's order item.
        StandInBackend.tap(home.findViewById(R.id.bottomBar).findViewById(R.id.bottomorder));
        StandInBackend.idle(10);
        // Looks up the order list fragment among the attached fragments; get() throws if it was
        // never added.
        View page = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentOrder).findFirst().get().getView();
        RecyclerView bills = page.findViewById(R.id.recycler_view);
        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        // findViewByPosition returns the laid-out row 0, and rll_item is the part of that row that
        // receives the tap.
        StandInBackend.tap(bills.getLayoutManager().findViewByPosition(0).findViewById(R.id.rll_item));

        Intent detail = StandInBackend.awaitStarted(app, 5);
        assertEquals(ActivityBillDetail.class.getName(), detail.getComponent().getClassName());
        // The extra arrives as the order list bean, and its receivable of 36.0 matches the bill
        // settled at the start.
        assertEquals(36.0, ((ExpenseBean.ValuesBean.OrderListBean) detail.getSerializableExtra("BillDetail")).getOrder_receivable(), 0.001);
    }
}
