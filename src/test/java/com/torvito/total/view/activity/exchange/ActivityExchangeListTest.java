package com.torvito.total.view.activity.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.fuzhuang.view.activity.ActivityBillDetail;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.view.activity.ActivityClearSuccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Exchange goods (job 47): two sold drinks of a bill are exchanged for two others, the difference is settled in cash and the server takes the drinks back on that bill. */
@RunWith(RobolectricTestRunner.class)
public class ActivityExchangeListTest {

    @Test
    public void soldGoodsAreExchangedAndTheDifferenceSettled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        assertNotNull(login);

        String key = "key=" + login.getValues().getAccess_token();
        StandInBackend.call("Order/Post_settle?" + key, "{\"order_payment\":\"现金\",\"order_money\":19.8,\"order_receivable\":19.8,\"prlist\":["
                + "{\"product_id\":1001,\"product_num\":2,\"product_unitprice\":3.5},{\"product_id\":1007,\"product_num\":1,\"product_unitprice\":12.8}]}");
        // the sold bill (柠檬汽水 ×2, 苏打饼干 ×1) as the order list hands it to the bill detail, and the detail on here
        String day = "intelligent/GetIntelligentSalesListV2?day=1&page=1&pagesize=12&" + key;
        ExpenseBean.ValuesBean.OrderListBean order = new Gson().fromJson(StandInBackend.call(day, null), ExpenseBean.class)
                .getValues().getOrderList().get(0);
        String good = "api/productapi/getproductdetail_new?id=1001&key=" + login.getValues().getAccess_token();
        double stock = StandInBackend.call(good, null).getAsJsonObject("data").get("sv_p_storage").getAsDouble();
        Intent intent = new Intent(app, ActivityExchangeList.class).putExtra("BillDetail", order).putExtra("position", -1);

        Activity list = Robolectric.buildActivity(ActivityExchangeList.class, intent).setup().get();
        android.view.View box = ((RecyclerView) list.findViewById(R.id.recycler_view)).getLayoutManager().findViewByPosition(1).findViewById(R.id.checkbox);
        StandInBackend.tap(box); // the 选择 box unticks the 苏打饼干 as a tap on its row does: only the drinks are exchanged
        assertEquals("换货(2)件", ((android.widget.TextView) list.findViewById(R.id.txtTitle)).getText().toString());
        StandInBackend.tap(list.findViewById(R.id.btn_next_step));
        Intent select = shadowOf(app).getNextStartedActivity();
        Activity goods = Robolectric.buildActivity(ActivityExchangeSelectGoods.class, select).setup().get();
        StandInBackend.idle(15);
        RecyclerView products = goods.findViewById(R.id.rv_shop_list);
        for (int i = 1; i <= 2; i++) { // 橙味汽水 500ml, 4.00, and 冰红茶 500ml, 3.00
            products.scrollToPosition(i); // the user scrolls the list to the good
            ShadowLooper.idleMainLooper();
            StandInBackend.tap(products.getLayoutManager().findViewByPosition(i).findViewById(R.id.tv_product_name));
            StandInBackend.idle(10);
        }
        StandInBackend.tap(goods.findViewById(R.id.tv_total_price)); // the bar opens the sheet over the goods, above the bar
        assertEquals("已选商品（共2件)", ((android.widget.TextView) goods.findViewById(R.id.tvQuantity)).getText().toString());
        Thread.sleep(1000); // taps less than a second apart (wall clock) count as one: NoDoubleClickUtils
        StandInBackend.tap(goods.findViewById(R.id.ll_shop_ok));
        Intent settle = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityExchangeSetter.class.getName(), settle.getComponent().getClassName());

        Activity setter = Robolectric.buildActivity(ActivityExchangeSetter.class, settle).setup().get();
        assertEquals("0.00", ((android.widget.TextView) setter.findViewById(R.id.tv_money)).getText().toString());
        Thread.sleep(1000);
        StandInBackend.tap(setter.findViewById(R.id.btn_ok));
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        Intent done = StandInBackend.awaitStarted(app, 30);

        assertEquals("换货成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(ActivityClearSuccess.class.getName(), done.getComponent().getClassName());
        assertEquals(stock + 2, StandInBackend.call(good, null).getAsJsonObject("data").get("sv_p_storage").getAsDouble(), 0.001); // the two came back
        // the day's sales count the exchange once: the bill keeps its 苏打饼干 12.80, the new order of 7.00 holds the drinks
        JsonObject sales = StandInBackend.call(day, null).getAsJsonObject("values");
        assertEquals(19.8, sales.get("totalAmount").getAsDouble(), 0.001);
        JsonArray bill = sales.getAsJsonArray("orderList").get(1).getAsJsonObject().getAsJsonArray("prlist");
        assertEquals(0, bill.get(0).getAsJsonObject().get("product_num").getAsDouble(), 0.001); // 柠檬汽水 taken back
        assertEquals(1, bill.get(1).getAsJsonObject().get("product_num").getAsDouble(), 0.001);
        // the bill's detail (its caller's screen) shows what is left of it: 应收 12.80, paid 12.80, no 优惠 (0.00: its row hidden)
        order = new Gson().fromJson(StandInBackend.call(day, null), ExpenseBean.class).getValues().getOrderList().get(1);
        Activity detail = Robolectric.buildActivity(ActivityBillDetail.class, new Intent(app, ActivityBillDetail.class).putExtra("BillDetail", order)).setup().get();
        assertEquals("12.80", ((android.widget.TextView) detail.findViewById(R.id.tv_yingshou)).getText().toString());
        assertEquals("12.80", ((android.widget.TextView) detail.findViewById(R.id.tv_shishou)).getText().toString());
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.rll_youhui).getVisibility());
    }

    @Test
    public void minusOnAQuantityBelowOneKeepsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        String key = "key=" + login.getValues().getAccess_token();
        StandInBackend.call("Order/Post_settle?" + key, "{\"order_payment\":\"现金\",\"order_money\":1.75,\"order_receivable\":1.75,\"prlist\":["
                + "{\"product_id\":1001,\"product_num\":0.5,\"product_unitprice\":3.5}]}"); // half of a good sold
        String day = "intelligent/GetIntelligentSalesListV2?day=1&page=1&pagesize=12&" + key;
        ExpenseBean.ValuesBean.OrderListBean order = new Gson().fromJson(StandInBackend.call(day, null), ExpenseBean.class)
                .getValues().getOrderList().get(0);
        Activity list = Robolectric.buildActivity(ActivityExchangeList.class,
                new Intent(app, ActivityExchangeList.class).putExtra("BillDetail", order).putExtra("position", -1)).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        StandInBackend.tap(rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_min));
        ShadowLooper.idleMainLooper();
        assertEquals("换货数量不能小于1", ShadowToast.getTextOfLatestToast());
        assertEquals(0.5, Double.parseDouble(((android.widget.TextView) rows.getLayoutManager().findViewByPosition(0)
                .findViewById(R.id.tvNumber)).getText().toString()), 0.001); // not -0.5
    }
}
