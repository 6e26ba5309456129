/*
 * Checks offline selling and the offline order report, all under Robolectric on a large landscape
 * screen. The first test logs in and lets RetailTableHome run with ALLOW_OFFLINE set. It then
 * sells the first cached product twice in OffLineRetailTableHome and pays 10 in cash. It checks
 * the OfflineSettleOrderDB row and the empty RetailCartDB table through LitePal, then submits the
 * row from OffLineRetailBillReportFragment and reads the order back from the server. The other two
 * tests save an order by hand on a month boundary and check that the report's date spinner lists
 * it. products finds the product list by walking the view tree, and laidOut runs the main looper
 * so a list has rows before they are read.
 */
package com.torvito.total.retail_land.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.torvito.modulebase.ModulebaseInitKT;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.database.OfflineSettleOrderDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.retail_land.activity.RetailTableHome;
import com.torvito.total.retail_land.adapter.OffLineRetailProductAdapter;
import com.torvito.total.retail_land.offline.fragment.OffLineRetailBillReportFragment;


import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Offline cashier (job 56): the goods that the tablet home cached online are sold without the server; the cash sale is
 * kept as an offline order, the cart is emptied, and the order reaches the server once it is submitted online.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class OffLineRetailTableHomeTest {

    /**
     * Searches the view tree depth first and returns the first RecyclerView whose adapter is an
     * OffLineRetailProductAdapter, so any other RecyclerView is passed over; returns null when no
     * view matches.
     */
    private static RecyclerView products(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof OffLineRetailProductAdapter) return (RecyclerView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Recurses into each child in order and stops at the first match found below it.
                RecyclerView r = products(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        // Reached for a leaf view, or for a group in which no child holds the list.
        return null;
    }

    @Test
    public void cashSaleOfGoodsCachedOnlineIsKeptAndUploadedWhenOnline() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a day online with offline mode allowed (RetailSettingActivity's switch): the tablet home caches the goods
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        assertNotNull(login);
        ModulebaseInitKT.setToken(login.getValues().getAccess_token()); // as ActivityLogin.goSystem does
        // The token and the flag are set before the activity is built, so the home has both from
        // its first start.
        MySharedPreferences.setData("ALLOW_OFFLINE", true);
        Robolectric.buildActivity(RetailTableHome.class).setup();
        // Gives the home's loading time to finish before the offline home is opened and reads what
        // was cached.
        StandInBackend.idle(20);

        // offline: the splash opens the offline home, which sells the cached goods (the first: 柠檬汽水 at 3.50)
        FragmentActivity home = Robolectric.buildActivity(OffLineRetailTableHome.class).setup().get();
        StandInBackend.idle(3);
        // findViewByPosition returns null for a position that is not laid out yet, so the list is
        // laid out first.
        RecyclerView list = laidOut(products(home.getWindow().getDecorView()));
        StandInBackend.tap(list.getLayoutManager().findViewByPosition(0));
        // A second tap on the same row makes it two units: 2 × 3.50 = 7.00, the total asserted
        // below.
        StandInBackend.tap(list.getLayoutManager().findViewByPosition(0));
        StandInBackend.idle(3);
        TextView pay = home.findViewById(R.id.tv_selected_cost);
        assertEquals("收款 ￥7.00", pay.getText().toString());

        StandInBackend.tap(pay);
        Dialog received = ShadowDialog.getLatestDialog();
        ((TextView) received.findViewById(R.id.edit_num)).setText("10");
        // The dialog's field was set to 10 received, so the sale of 7.00 leaves 3.00 change.
        StandInBackend.tap(received.findViewById(R.id.btnOk));
        StandInBackend.idle(3);

        // The test expects this sale to be the first stored offline order.
        OfflineSettleOrderDB order = LitePal.findFirst(OfflineSettleOrderDB.class);
        assertNotNull(order);
        assertEquals(7.0, order.getOrder_money(), 0.001);
        assertEquals("现金", order.getOrder_payment());
        // No cart rows left shows that settling also emptied the cart.
        assertEquals(0, LitePal.count(RetailCartDB.class));

        // online again: 更多 > 离线订单 submits the kept order to the server
        AppCompatActivity online = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OffLineRetailBillReportFragment orders = new OffLineRetailBillReportFragment();
        // commitNow attaches the fragment at once, so getView is not null on the lines that
        // follow.
        online.getSupportFragmentManager().beginTransaction().add(android.R.id.content, orders).commitNow();
        StandInBackend.idle(3);
        StandInBackend.tap(laidOut(orders.getView().findViewById(R.id.rv_bill_list)).getLayoutManager().findViewByPosition(0)
                .findViewById(R.id.tv_submit));
        // Confirms the submit in the dialog that the tap opened.
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        StandInBackend.idle(20);
        // The local row is gone once the submit succeeds, so this count also shows that the upload
        // completed.
        assertEquals(0, LitePal.count(OfflineSettleOrderDB.class));
        // The offline order number is the id under which the server looks the order up.
        JsonObject uploaded = StandInBackend.call("api/Settle/GetCashierInfo?orderId=" + order.getOffline_order_number()
                + "&key=" + login.getValues().getAccess_token(), null);
        assertEquals(7.0, uploaded.getAsJsonObject("data").get("order_receivable").getAsDouble(), 0.001);
        // booked as cash 10.00 handed over with 3.00 change: 7.00 taken
        assertEquals(10.0, uploaded.getAsJsonObject("data").get("order_money").getAsDouble(), 0.001);
        // 10.00 handed over − 7.00 receivable = 3.00 change.
        assertEquals(3.0, uploaded.getAsJsonObject("data").get("sv_give_change").getAsDouble(), 0.001);
    }

    @Test
    public void lastMonthListsAnOrderFromItsLastDay() throws Exception {
        // SQLite's datetime('now') is UTC, so the last day of last month is taken in UTC as well
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        day.set(Calendar.DAY_OF_MONTH, 1);
        // Day 1 minus one day rolls back into the previous month, and into the previous year in
        // January: for example, 1 January gives 31 December.
        day.add(Calendar.DAY_OF_MONTH, -1);
        OfflineSettleOrderDB order = new OfflineSettleOrderDB();
        order.setOffline_order_number("1700000000");
        // %tF writes the date as yyyy-MM-dd; noon keeps the time well inside that day.
        order.setOrder_date(String.format(Locale.US, "%tF 12:00:00", day));
        order.setOrder_price(7.0);
        order.setOrder_detail("{\"prlist\":[]}");
        order.save();

        AppCompatActivity online = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OffLineRetailBillReportFragment orders = new OffLineRetailBillReportFragment();
        online.getSupportFragmentManager().beginTransaction().add(android.R.id.content, orders).commitNow();
        StandInBackend.idle(3);
        MaterialSpinner days = orders.getView().findViewById(R.id.ms_date);
        StandInBackend.tap(days);
        // The fourth entry of the spinner's list; the label is asserted so that a change in option
        // order fails here rather than testing the wrong filter.
        TextView lastMonth = (TextView) days.getListView().getChildAt(3);
        assertEquals("上月", lastMonth.getText().toString());
        StandInBackend.tap(lastMonth);
        StandInBackend.idle(3);
        // Exactly one row, the order saved above.
        assertEquals(1, ((RecyclerView) orders.getView().findViewById(R.id.rv_bill_list)).getAdapter().getItemCount());
    }

    @Test
    public void thisMonthListsAnOrderFromMidnightOfItsFirstDay() throws Exception {
        // SQLite's datetime('now') is UTC, so the month's first day is taken in UTC as well
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        day.set(Calendar.DAY_OF_MONTH, 1);
        OfflineSettleOrderDB order = new OfflineSettleOrderDB();
        order.setOffline_order_number("1700000001");
        // Midnight is the first instant of the month, so this checks that the month's lower bound
        // is inclusive.
        order.setOrder_date(String.format(Locale.US, "%tF 00:00:00", day));
        order.setOrder_price(7.0);
        order.setOrder_detail("{\"prlist\":[]}");
        order.save();

        AppCompatActivity online = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OffLineRetailBillReportFragment orders = new OffLineRetailBillReportFragment();
        online.getSupportFragmentManager().beginTransaction().add(android.R.id.content, orders).commitNow();
        StandInBackend.idle(3);
        MaterialSpinner days = orders.getView().findViewById(R.id.ms_date);
        StandInBackend.tap(days);
        // The third entry of the spinner's list; its label is checked before the tap, as in the
        // test above.
        TextView thisMonth = (TextView) days.getListView().getChildAt(2);
        assertEquals("本月", thisMonth.getText().toString());
        StandInBackend.tap(thisMonth);
        StandInBackend.idle(3);
        assertEquals(1, ((RecyclerView) orders.getView().findViewById(R.id.rv_bill_list)).getAdapter().getItemCount());
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // Runs pending main-thread work for 100 ms, which includes the layout pass that creates
        // the list's child rows.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        return list;
    }
}
