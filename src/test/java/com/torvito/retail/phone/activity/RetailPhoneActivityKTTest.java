package com.torvito.retail.phone.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.robinhood.ticker.TickerView;
import com.torvito.modulebase.ModulebaseInitKT;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.network.entity.respond.ReverseknotDataRespondBean;
import com.torvito.settle.activity.SettleActivityKT;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * Reverse settlement (job 13), phone retail till: opened from the bill detail with the reversed bill's goods
 * ("antidata") and its id ("antiID"), it puts them back in the cart and takes them on to settlement.
 */
@RunWith(RobolectricTestRunner.class)
public class RetailPhoneActivityKTTest {

    @Test
    public void reversedBillsGoodsAreBackInTheCartAndGoOnToSettlement() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        // behind the login: what ActivityLogin sets once the edition check passes, and the base URL MyApplication
        // read at start (the stand-in's URL was saved after it)
        Login.setInstance(login);
        ModulebaseInitKT.setToken(login.getValues().getAccess_token());
        String key = login.getValues().getAccess_token();
        JsonObject sale = StandInBackend.call("Order/Post_settle?key=" + key, sale(1003, 3, 3.0));
        String id = StandInBackend.call("api/Settle/GetCashierInfo?key=" + key + "&orderId=" + sale.get("order_number").getAsString(), null)
                .getAsJsonObject("data").get("id").getAsString();
        ReverseknotDataRespondBean antidata = new Gson().fromJson(
                StandInBackend.call("api/Settle/GetReverseknotData?key=" + key + "&orderId=" + id, null), ReverseknotDataRespondBean.class);

        Intent intent = new Intent(app, RetailPhoneActivityKT.class).putExtra("antidata", antidata).putExtra("antiID", id);
        ActivityController<RetailPhoneActivityKT> screen = Robolectric.buildActivity(RetailPhoneActivityKT.class, intent).setup();
        RetailPhoneActivityKT till = screen.get();
        StandInBackend.idle(15);
        assertEquals("3.0", text(till.findViewById(R.id.tv_shop_item_count)));
        assertEquals("￥ 9.0", text(till.findViewById(R.id.tv_total_price)));

        StandInBackend.tap(till.findViewById(R.id.ll_shop_ok));
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(SettleActivityKT.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("antiID"));
        screen.pause().stop().destroy(); // leaving the till lets its shared cart (vita view model) go
    }

    private static String text(View v) {
        return v instanceof TickerView ? ((TickerView) v).getText() : ((TextView) v).getText().toString();
    }

    private static String sale(int productId, double num, double price) {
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
        return body.toString();
    }
}
