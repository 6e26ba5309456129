/*
 * One test posts two food-account sales through Order/Post_settle: 18 in cash with 0.5 free, and
 * 15 by 微信. The overview's receivable must read 32.5 = 18 − 0.5 + 15. The 对账 screen started from
 * it must show the ￥32.5 total, 2 sales, cash ￥17.5, 抹零 ￥0.5 and 微信 ￥15, with the discount row
 * hidden.
 */
package com.torvito.total.fuzhuang.view.activity.managedata;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Business data (job 16): 经营概况 → 对账 shows the day's sales, their total and each payment's part. */
@RunWith(RobolectricTestRunner.class)
public class DailyAccountAnalyseActivityTest {

    @Test
    public void theDaysTwoSalesAreAccounted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The returned Login supplies the token that sell sends.
        Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        sell(login, 2001, 18, 0.5, "现金"); // 牛肉面, 0.5 抹零
        sell(login, 2002, 15, 0, "微信"); // 炸酱面

        SumOperationsActivity survey = Robolectric.buildActivity(SumOperationsActivity.class).setup().get(); // 经营概况
        StandInBackend.idle(10);
        assertEquals("32.5", ((TextView) survey.findViewById(R.id.tv_order_receivable)).getText().toString());
        StandInBackend.tap(survey.findViewById(R.id.ll_check_account)); // 对账
        // The reconciliation screen is built from the Intent the 对账 tap recorded.
        Intent next = StandInBackend.awaitStarted(app, 5);
        DailyAccountAnalyseActivity bill = Robolectric.buildActivity(DailyAccountAnalyseActivity.class, next).setup().get();
        StandInBackend.idle(10);
        assertEquals("￥32.5", ((TextView) bill.findViewById(R.id.tv_turnover)).getText().toString());
        assertEquals("2笔", ((TextView) bill.findViewById(R.id.tv_handover_count)).getText().toString());
        // Cash counts the 18 sale less its 0.5 free: 17.5.
        assertEquals("￥17.5", ((TextView) bill.findViewById(R.id.tv_received_cash)).getText().toString());
        assertEquals("￥0.5", ((TextView) bill.findViewById(R.id.tv_discounts_moling)).getText().toString());
        assertEquals(View.GONE, bill.findViewById(R.id.ll_discounts_money).getVisibility()); // the 抹零 is no 折扣 too
        assertEquals("￥15", ((TextView) bill.findViewById(R.id.tv_received_wechat)).getText().toString());
    }

    /** A sale of one good as the cashier posts it (Order/Post_settle), its price less the 抹零 free paid whole by payment. */
    private static void sell(Login login, int productId, double price, double free, String payment) throws Exception {
        // One unit at the given price. Doubles concatenate with a decimal, so 18 becomes 18.0 in
        // the JSON.
        String line = "{\"product_id\":" + productId + ",\"product_num\":1,\"product_price\":" + price + ",\"product_unitprice\":" + price
                + ",\"product_total\":" + price + "}";
        // order_money and order_receivable both carry price − free, e.g. 18 − 0.5 gives 17.5 and
        // 15 − 0 gives 15.0, while free_change carries the free amount.
        StandInBackend.call("Order/Post_settle?key=" + login.getValues().getAccess_token(), "{\"prlist\":[" + line
                + "],\"order_payment\":\"" + payment + "\",\"order_money\":" + (price - free) + ",\"order_receivable\":" + (price - free)
                + ",\"free_change\":" + free + "}");
    }
}
