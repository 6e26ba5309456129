package com.torvito.total.retail_land.fragment.accountBill;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.robinhood.ticker.TickerView;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Shift reports on the tablet (job 15): the 账单 sales report finds a sale of today by its number, with its totals.
 * Returns (job 12): a line of a cash sale is returned from the report's bill dialog.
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

    /** The first row of a list, laid out as on screen. */
    private static View row(RecyclerView list) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        return list.findViewHolderForAdapterPosition(0).itemView;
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
