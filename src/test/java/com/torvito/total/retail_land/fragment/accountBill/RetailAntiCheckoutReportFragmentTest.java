package com.torvito.total.retail_land.fragment.accountBill;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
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

/**
 * Reverse settlement (job 13) and shift reports (job 15) on the retail tablet: after a 反结账 from 账单, the
 * 反结账报表 tab lists the order it booked, and its bill dialog shows its 应收.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class RetailAntiCheckoutReportFragmentTest {

    @Test
    public void listsTheOrderOfAReverseSettlementWithItsReceivable() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // 名烟名酒茶行 (start-data.json), a tobacco and tea shop (烟酒茶行): its bills offer 反结账 and its report
        Login login = StandInBackend.login(app, "13800000010", "tea123");
        // 3 at 4.00 in cash, as the cashier screen posts it
        StandInBackend.call("Order/Post_settle?key=" + login.getValues().getAccess_token(), "{\"order_payment\":\"现金\",\"order_money\":12,"
                + "\"order_receivable\":12,\"prlist\":[{\"product_id\":1002,\"product_num\":3,\"product_unitprice\":4.0}]}");
        RetailTableHome home = Robolectric.buildActivity(RetailTableHome.class).setup().get();
        StandInBackend.idle(15);
        StandInBackend.tap(row(home.findViewById(R.id.rv_menu_list), 2)); // 账单
        StandInBackend.idle(10);
        Fragment bills = home.getSupportFragmentManager().findFragmentByTag("CateringBillFragment");
        Fragment sales = bills.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof RetailSalesReportFragment).findFirst().get();
        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(row(sales.requireView().findViewById(R.id.rv_bill_list), 0).findViewById(R.id.rl_item_bill));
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
                + login.getValues().getAccess_token(), null).getAsJsonObject("values").getAsJsonArray("orderList").get(0).getAsJsonObject();

        StandInBackend.tap(row(home.findViewById(R.id.rv_menu_list), 2)); // 账单
        StandInBackend.idle(5);
        TabLayout tabs = bills.requireView().findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++)
            if ("反结账报表".equals(String.valueOf(tabs.getTabAt(i).getText()))) StandInBackend.tap(tabs.getTabAt(i).view);
        StandInBackend.frames(home.getWindow().getDecorView()); // the pager slides to the tab's page
        Fragment report = bills.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof RetailAntiCheckoutReportFragment).findFirst().get();
        java.lang.reflect.Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener"); // the pull-down gesture's listener
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(report.requireView().findViewById(R.id.swipeRefreshLayout))).onRefresh();
        StandInBackend.idle(10);

        RecyclerView list = report.requireView().findViewById(R.id.rv_bill_list);
        assertEquals(1, list.getAdapter().getItemCount());
        View order = row(list, 0);
        assertEquals(booked.get("order_running_id").getAsString(), ((TextView) order.findViewById(R.id.tv_order_number)).getText().toString());
        Thread.sleep(1000);
        StandInBackend.tap(order.findViewById(R.id.rl_item_bill));
        assertEquals("12.00", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_yingshou)).getText().toString()); // 应收
    }

    /** A row of a list, scrolled to and laid out as on screen. */
    private static View row(View list, int position) {
        ((RecyclerView) list).scrollToPosition(position);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }
}
