package com.torvito.total.retail_land.fragment.accountBill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.robinhood.ticker.TickerView;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.retail_land.activity.RetailTableHome;
import com.torvito.total.retail_land.fragment.retailAnti.AntiCheckoutFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Shift reports on the tablet (job 15): the 账单 sales report finds a sale of today by its number, with its totals.
 * Returns (job 12): a line of a cash sale is returned from the report's bill dialog.
 * A cash sale paid over its amount shows its change (找零), clerk (导购员) and remark (备注) in the bill dialog.
 * Reverse settlement (job 13) on the retail tablet: 账单 → a bill → 反结账 → 确定 opens the reverse checkout, which settles, keeping the bill's remark.
 * Ticket codes (票码) of a playground's sale: 账单 → a bill → 票码 binds a code to each ticket sold, shown bound when opened again.
 * Exchange goods (job 47) on the retail tablet: 账单 → a bill → 整单换货, another good picked, ends in 换货成功 with the stock moved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class RetailSalesReportFragmentTest {

    @Test
    public void saleOfTodayIsFoundByItsNumberWithTotals() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as ActivityLogin does once the edition check passes
        String number = sell(app, login, 1002, 3, 4.0);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RetailSalesReportFragment report = new RetailSalesReportFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, report).commitNow();
        StandInBackend.idle(10);
        ((MaterialSpinner) report.requireView().findViewById(R.id.ms_search_type)).setSelectedIndex(1); // 流水号
        ((EditText) report.requireView().findViewById(R.id.editSearch)).setText(number);
        StandInBackend.tap(report.requireView().findViewById(R.id.tvSearch));
        StandInBackend.idle(10);

        RecyclerView rows = report.requireView().findViewById(R.id.rv_bill_list);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("12.00", ((TickerView) report.requireView().findViewById(R.id.tv_totalAmount)).getText());
        assertEquals("3", ((TickerView) report.requireView().findViewById(R.id.tv_productCount_bak)).getText());
    }

    @Test
    public void oneOfALineReturnedFromTheBillDialogIsTakenBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        String number = sell(app, login, 1002, 3, 4.0);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RetailSalesReportFragment report = new RetailSalesReportFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, report).commitNow();
        StandInBackend.idle(10);

        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(row(report.requireView().findViewById(R.id.rv_bill_list)).findViewById(R.id.rl_item_bill));
        Dialog bill = ShadowDialog.getLatestDialog();
        assertEquals("12.00", ((TextView) row(bill.findViewById(R.id.recycler_view)).findViewById(R.id.tv_last_price)).getText().toString());
        StandInBackend.tap(row(bill.findViewById(R.id.recycler_view)).findViewById(R.id.btn_return_goods));
        Dialog count = ShadowDialog.getLatestDialog();
        ((EditText) count.findViewById(R.id.et_count)).setText("1");
        StandInBackend.tap(count.findViewById(R.id.tv_confirm));
        StandInBackend.idle(10);

        JsonObject order = StandInBackend.call("api/Settle/GetCashierInfo?orderId=" + number + "&key="
                + login.getValues().getAccess_token(), null).getAsJsonObject("data");
        assertEquals(1, order.get("order_state").getAsInt()); // partly returned
        assertEquals(2, order.getAsJsonArray("list").get(0).getAsJsonObject().get("product_num_bak").getAsDouble(), 0.001);
    }

    @Test
    public void ticketsSoldAreBoundToTheirCodesAndShownBound() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, "13800000005", "play123"); // 欢乐谷乐园 (start-data.json): a playground selling 乐园门票
        Login.setInstance(login);
        StandInBackend.call("Order/Post_settle?key=" + login.getValues().getAccess_token(), "{\"order_payment\":\"现金\",\"order_money\":160,"
                + "\"order_receivable\":160,\"prlist\":[{\"product_id\":1201,\"product_num\":2,\"product_unitprice\":80}]}"); // 2 tickets
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RetailSalesReportFragment report = new RetailSalesReportFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, report).commitNow();
        StandInBackend.idle(10);
        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(row(report.requireView().findViewById(R.id.rv_bill_list)).findViewById(R.id.rl_item_bill));
        Dialog bill = ShadowDialog.getLatestDialog();
        StandInBackend.tap(bill.findViewById(R.id.btn_ticket_code)); // 票码: none bound yet, a row a ticket
        StandInBackend.idle(5);
        Dialog codes = ShadowDialog.getLatestDialog();
        assertEquals("需要绑定票码：2张", ((TextView) codes.findViewById(R.id.tv_code_binding)).getText().toString());
        EditText scan = codes.findViewById(R.id.edit_code);
        for (String code : new String[]{"T0001", "T0002"}) { // the scanner types each code and ends it with its enter
            scan.onEditorAction(EditorInfo.IME_ACTION_DONE); // the field ready for a scan (a scan leaves it waiting)
            scan.setText(code);
            scan.onEditorAction(EditorInfo.IME_NULL);
        }
        Thread.sleep(1000);
        StandInBackend.tap(codes.findViewById(R.id.btn_ticket_code));
        StandInBackend.idle(5);
        assertEquals("票码绑定成功！", ShadowToast.getTextOfLatestToast());
        Thread.sleep(1000);
        StandInBackend.tap(bill.findViewById(R.id.btn_ticket_code)); // opened again: the codes bound, not to be changed
        StandInBackend.idle(5);
        Dialog bound = ShadowDialog.getLatestDialog();
        assertEquals("需要绑定票码：2张", ((TextView) bound.findViewById(R.id.tv_code_binding)).getText().toString());
        assertEquals(View.GONE, bound.findViewById(R.id.lly_change).getVisibility());
    }

    @Test
    public void cashPaidOverTheAmountShowsItsChangeClerkAndRemarkInTheBillDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        // 100 in cash for 30.40, as the tablet's 收款 posts it (RequestRetailPay), sold by 收银员小王 (301) with a remark
        StandInBackend.call("Order/Post_settle?key=" + login.getValues().getAccess_token(), "{\"order_payment\":\"现金\",\"order_money\":100,"
                + "\"order_receivable\":30.4,\"sv_give_change\":69.6,\"sv_remarks\":\"送货上门\",\"sv_commissionemployes\":\"301\",\"prlist\":[{"
                + "\"product_id\":1002,\"product_num\":8,\"product_unitprice\":3.8,\"sv_commissionemployes\":\"301\"}]}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RetailSalesReportFragment report = new RetailSalesReportFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, report).commitNow();
        StandInBackend.idle(10);

        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(row(report.requireView().findViewById(R.id.rv_bill_list)).findViewById(R.id.rl_item_bill));
        Dialog bill = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, bill.findViewById(R.id.rll_zhaoling).getVisibility());
        assertEquals("69.60", ((TextView) bill.findViewById(R.id.tv_zhaoling)).getText().toString());
        assertEquals("收银员小王", ((TextView) bill.findViewById(R.id.tv_ssv_commissionemployesname)).getText().toString());
        assertEquals("送货上门", ((TextView) bill.findViewById(R.id.tv_beizhu)).getText().toString());
    }

    @Test
    public void reverseSettlementFromTheBillsTabOpensAndSettles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // 名烟名酒茶行 (start-data.json), a tobacco and tea shop (烟酒茶行): its bills offer 反结账
        Login login = StandInBackend.login(app, "13800000010", "tea123");
        sell(app, login, 1002, 3, 4.0);
        RetailTableHome home = Robolectric.buildActivity(RetailTableHome.class).setup().get();
        StandInBackend.idle(15);
        StandInBackend.tap(row(home.findViewById(R.id.rv_menu_list), 2)); // 账单
        StandInBackend.idle(10);
        Fragment report = home.getSupportFragmentManager().findFragmentByTag("CateringBillFragment").getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RetailSalesReportFragment).findFirst().get();

        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(row(report.requireView().findViewById(R.id.rv_bill_list), 0).findViewById(R.id.rl_item_bill));
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_anti_checkout));
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk)); // 确定进行反结账吗？
        StandInBackend.idle(15);
        Fragment anti = home.getSupportFragmentManager().findFragmentById(R.id.retail_content);
        assertTrue("the reverse checkout is shown: " + anti, anti instanceof AntiCheckoutFragment);
        Thread.sleep(1000);
        StandInBackend.tap(anti.requireView().findViewById(R.id.tv_selected_cost)); // 结算
        StandInBackend.idle(10);
        View keyboard = home.getSupportFragmentManager().findFragmentByTag("AntiCheckoutSettleFragment").requireView().findViewById(R.id.keyboard_view);
        Thread.sleep(1000);
        StandInBackend.tap(row(keyboard.findViewById(R.id.recycler_view), 18).findViewById(R.id.tv_ok_key)); // 确定收款, cash
        StandInBackend.idle(15);

        JsonObject booked = StandInBackend.call("intelligent/GetIntelligentSalesListV2?day=1&page=1&pagesize=12&isAntiSettlement=true&key="
                + login.getValues().getAccess_token(), null).getAsJsonObject("values");
        assertEquals("the reverse settlement booked in the old one's place", 1, booked.get("rowCount").getAsInt());
        assertEquals(12, booked.getAsJsonArray("orderList").get(0).getAsJsonObject().get("order_receivable").getAsDouble(), 0.001);
    }

    @Test
    public void reverseSettlementKeepsTheRemarkOfTheBill() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, "13800000010", "tea123");
        JsonObject line = new JsonObject();
        line.addProperty("product_id", 1002);
        line.addProperty("product_num", 3);
        line.addProperty("product_unitprice", 4.0);
        JsonObject body = new JsonObject();
        body.add("prlist", new JsonArray());
        body.getAsJsonArray("prlist").add(line);
        body.addProperty("order_payment", "现金");
        body.addProperty("order_money", 12);
        body.addProperty("order_receivable", 12);
        body.addProperty("sv_remarks", "送货上门");
        StandInBackend.call("Order/Post_settle?key=" + login.getValues().getAccess_token(), body.toString());
        RetailTableHome home = Robolectric.buildActivity(RetailTableHome.class).setup().get();
        StandInBackend.idle(15);
        StandInBackend.tap(row(home.findViewById(R.id.rv_menu_list), 2)); // 账单
        StandInBackend.idle(10);
        Fragment report = home.getSupportFragmentManager().findFragmentByTag("CateringBillFragment").getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RetailSalesReportFragment).findFirst().get();

        Thread.sleep(1000);
        StandInBackend.tap(row(report.requireView().findViewById(R.id.rv_bill_list), 0).findViewById(R.id.rl_item_bill));
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_anti_checkout));
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk)); // 确定进行反结账吗？
        StandInBackend.idle(15);
        Fragment anti = home.getSupportFragmentManager().findFragmentById(R.id.retail_content);
        Thread.sleep(1000);
        StandInBackend.tap(anti.requireView().findViewById(R.id.tv_selected_cost)); // 结算
        StandInBackend.idle(10);
        View keyboard = home.getSupportFragmentManager().findFragmentByTag("AntiCheckoutSettleFragment").requireView().findViewById(R.id.keyboard_view);
        Thread.sleep(1000);
        StandInBackend.tap(row(keyboard.findViewById(R.id.recycler_view), 18).findViewById(R.id.tv_ok_key)); // 确定收款, cash
        StandInBackend.idle(15);

        JsonObject booked = StandInBackend.call("intelligent/GetIntelligentSalesListV2?day=1&page=1&pagesize=12&isAntiSettlement=true&key="
                + login.getValues().getAccess_token(), null).getAsJsonObject("values");
        assertEquals("送货上门", booked.getAsJsonArray("orderList").get(0).getAsJsonObject().get("sv_remarks").getAsString());
    }

    @Test
    public void wholeBillExchangedForAnotherGoodMovesTheStock() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        sell(app, login, 1002, 1, 4.0); // 橙味汽水 500ml
        double given = stock(login, 1002), taken = stock(login, 1001);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RetailSalesReportFragment report = new RetailSalesReportFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, report).commitNow();
        StandInBackend.idle(10);

        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(row(report.requireView().findViewById(R.id.rv_bill_list)).findViewById(R.id.rl_item_bill));
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_exchange_all)); // 整单换货
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_next_step));
        StandInBackend.idle(15);
        Dialog pick = ShadowDialog.getLatestDialog();
        ShadowChoreographer.setPaused(true); // the picked line's marker (BreatheView) redraws in each onDraw: frames wait for the clock, not run on
        View good = row(pick.findViewById(R.id.rv_shop_list));
        assertEquals("柠檬汽水 330ml", ((TextView) good.findViewById(R.id.tv_product_name)).getText().toString());
        StandInBackend.tap(good);
        StandInBackend.tap(pick.findViewById(R.id.btn_ok));
        StandInBackend.idle(10); // the settle dialog is laid out at the next frame
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok)); // in cash
        StandInBackend.idle(15);

        assertEquals("换货成功!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(given + 1, stock(login, 1002), 0.001);
        assertEquals(taken - 1, stock(login, 1001), 0.001);
    }

    @Test
    public void searchInTheExchangePickerListsOnlyItsHits() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        sell(app, login, 1002, 1, 4.0); // 橙味汽水 500ml
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RetailSalesReportFragment report = new RetailSalesReportFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, report).commitNow();
        StandInBackend.idle(10);

        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(row(report.requireView().findViewById(R.id.rv_bill_list)).findViewById(R.id.rl_item_bill));
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_exchange_all)); // 整单换货
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_next_step));
        StandInBackend.idle(15);
        Dialog pick = ShadowDialog.getLatestDialog();
        EditText search = pick.findViewById(R.id.editSearch);
        search.setText("汽水"); // 柠檬汽水 330ml, 橙味汽水 500ml
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandInBackend.idle(15);

        RecyclerView goods = pick.findViewById(R.id.rv_shop_list);
        assertEquals("the hits in place of the list shown before", 2, goods.getAdapter().getItemCount());
    }

    private static double stock(Login login, int productId) throws Exception {
        return StandInBackend.call("api/productapi/getproductdetail_new?id=" + productId + "&key=" + login.getValues().getAccess_token(), null)
                .getAsJsonObject("data").get("sv_p_storage").getAsDouble();
    }

    /** The first row of a list, laid out as on screen. */
    private static View row(RecyclerView list) {
        return row(list, 0);
    }

    /** A row of a list, scrolled to and laid out as on screen. */
    private static View row(View list, int position) {
        ((RecyclerView) list).scrollToPosition(position);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }

    /** A cash sale as the cashier screen posts it (Order/Post_settle); returns the order number. */
    private static String sell(Application app, Login login, int productId, double num, double price) throws Exception {
        JsonObject line = new JsonObject();
        line.addProperty("product_id", productId);
        line.addProperty("product_num", num);
        line.addProperty("product_unitprice", price);
        JsonArray prlist = new JsonArray();
        prlist.add(line);
        JsonObject body = new JsonObject();
        body.add("prlist", prlist);
        body.addProperty("order_payment", "现金");
        body.addProperty("order_money", num * price);
        body.addProperty("order_receivable", num * price);
        return StandInBackend.call("Order/Post_settle?key=" + login.getValues().getAccess_token(), body.toString()).get("order_number").getAsString();
    }
}
