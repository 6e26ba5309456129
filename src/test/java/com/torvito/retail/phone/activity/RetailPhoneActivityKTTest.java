package com.torvito.retail.phone.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
        Intent intent = reverseSettlement(app);
        String id = intent.getStringExtra("antiID");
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

    /** The shop's goods are listed beside the reversed bill's; tapping one adds it to the cart. */
    @Test
    public void shopsGoodsAreListedAndATapPutsOneInTheCart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<RetailPhoneActivityKT> screen = Robolectric.buildActivity(RetailPhoneActivityKT.class, reverseSettlement(app)).setup();
        RetailPhoneActivityKT till = screen.get();
        StandInBackend.idle(15);
        View row = ((RecyclerView) till.findViewById(R.id.rv_shop_list)).getChildAt(0);
        assertEquals("柠檬汽水 330ml", text(row.findViewById(R.id.tv_product_name)));

        StandInBackend.tap(row);
        StandInBackend.idle(15);
        assertEquals("4.0", text(till.findViewById(R.id.tv_shop_item_count)));
        assertEquals("￥ 12.5", text(till.findViewById(R.id.tv_total_price)));
        screen.pause().stop().destroy();
    }

    /** As the bill detail opens the till: a sale of 3 × 冰红茶 at 3.0 reversed, its goods ("antidata") and id ("antiID"). */
    private static Intent reverseSettlement(Application app) throws Exception {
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

        return new Intent(app, RetailPhoneActivityKT.class).putExtra("antidata", antidata).putExtra("antiID", id);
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
