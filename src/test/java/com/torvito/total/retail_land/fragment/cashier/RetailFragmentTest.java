package com.torvito.total.retail_land.fragment.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvito.modulebase.ModulebaseInitKT;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.retail_land.activity.RetailTableHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Returns (job 8) at the retail tablet till: in return mode the cashier button returns the picked good, which goes back into stock, and the cart empties; a piece split from its box (拆包) joins the cart row's stock once. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class RetailFragmentTest {

    @Test
    public void returnAtTheTabletTillRaisesTheStockAndEmptiesTheCart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        assertNotNull(login);
        // ActivityLogin.goSystem sets the Kotlin token before it starts a home screen.
        ModulebaseInitKT.setToken(login.getValues().getAccess_token());
        String key = "&key=" + login.getValues().getAccess_token();
        double stock = firstGood(key).get("sv_p_storage").getAsDouble();

        RetailTableHome home = Robolectric.buildActivity(RetailTableHome.class).setup().get();
        StandInBackend.idle(15);
        TextView returning = home.findViewById(R.id.tv_return_product);
        StandInBackend.tap(returning);
        assertEquals("取消退货", returning.getText().toString());
        StandInBackend.tap(item(home.findViewById(R.id.rv_shop_list), 0));
        StandInBackend.idle(3);
        TextView cost = home.findViewById(R.id.tv_selected_cost);
        assertEquals("退货￥ " + firstGood(key).get("sv_p_unitprice").getAsBigDecimal().setScale(2), cost.getText().toString());
        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(cost);
        StandInBackend.idle(5);
        Dialog dialog = ShadowDialog.getLatestDialog();
        StandInBackend.tap(dialog.findViewById(R.id.btn_ok));
        StandInBackend.idle(20);

        assertEquals(stock + 1, firstGood(key).get("sv_p_storage").getAsDouble(), 0.001);
        assertEquals("cart emptied after the return", 0, LitePal.count(RetailCartDB.class));
        assertEquals("退货", returning.getText().toString());
    }

    /** 拆包 from the cart's + when the piece reaches its stock: the unpacked bottles join the cart row's stock once, not on every later reply. */
    @Test
    public void piecesSplitIntoTheCartCountOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        ModulebaseInitKT.setToken(login.getValues().getAccess_token()); // as ActivityLogin.goSystem does
        String key = "&key=" + login.getValues().getAccess_token();
        int box = StandInBackend.call("api/ProductApi/RetailSpecProductAdd?sv_p_source=200" + key, "{\"sv_p_name\":\"苏打水 整箱\","
                + "\"sv_p_barcode\":\"6900000008892\",\"productcategory_id\":101,\"sv_p_unitprice\":48,\"sv_p_storage\":2}").get("values").getAsInt();
        int piece = StandInBackend.call("api/ProductApi/RetailSpecProductAdd?sv_p_source=200" + key, "{\"sv_p_name\":\"苏打水 410ml\","
                + "\"sv_p_barcode\":\"6900000008893\",\"productcategory_id\":101,\"sv_p_unitprice\":3,\"sv_p_storage\":2,\"sv_product_type\":1,"
                + "\"combination_new\":\"[{\\\"product_list_id\\\":" + box + ",\\\"product_number\\\":24,\\\"sv_p_name\\\":\\\"苏打水 整箱\\\"}]\"}")
                .get("values").getAsInt();
        RetailTableHome home = Robolectric.buildActivity(RetailTableHome.class).setup().get();
        StandInBackend.idle(15);
        RecyclerView goods = home.findViewById(R.id.rv_shop_list);
        View good = item(goods, goods.getAdapter().getItemCount() - 1);
        assertEquals("苏打水 410ml", ((TextView) good.findViewById(R.id.tv_product_name)).getText().toString());
        StandInBackend.tap(good); // to the cart
        StandInBackend.idle(3);
        RecyclerView cart = home.findViewById(R.id.recycler_view_order);
        for (int i = 0; i < 2; i++) { // 2, then at its 2 in stock: 拆包 (26)
            StandInBackend.tap(item(cart, 0).findViewById(R.id.iv_plus));
            StandInBackend.idle(10);
        }
        ((android.widget.EditText) home.findViewById(R.id.editSearch)).setText("6900000008893");
        StandInBackend.tap(home.findViewById(R.id.tv_search_product)); // one more goods reply
        StandInBackend.idle(10);
        assertEquals(26, stock(key, "6900000008893"), 0.001);
        RetailCartDB line = LitePal.where("product_id = ?", String.valueOf(piece)).findFirst(RetailCartDB.class);
        assertEquals(26, line.getSv_p_storage(), 0.001);
    }

    private static double stock(String key, String barcode) throws Exception {
        return StandInBackend.call("product/GetProductPcCashierList?pageIndex=1&pageSize=20&name=" + barcode + key, null)
                .getAsJsonObject("values").getAsJsonArray("list").get(0).getAsJsonObject().get("sv_p_storage").getAsDouble();
    }

    /** The first good of the cashier list, as the server has it now. */
    private static JsonObject firstGood(String key) throws Exception {
        return StandInBackend.call("product/GetProductPcCashierList?pageIndex=1&pageSize=20" + key, null)
                .getAsJsonObject("values").getAsJsonArray("list").get(0).getAsJsonObject();
    }

    private static View item(View view, int position) {
        RecyclerView list = (RecyclerView) view;
        list.scrollToPosition(position);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
