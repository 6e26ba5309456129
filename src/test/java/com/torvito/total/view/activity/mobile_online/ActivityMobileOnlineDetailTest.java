/*
 * Covers two flows on the online-order detail screen. Each starts from an order placed through the
 * backend's standin/cateringonlineorder route for the logged-in shop and opened from the first row
 * of the order list's 全部 tab. The first flow reprices the order's only line on the price dialog's
 * number pad. It then checks the row, the total label and the backend's actual amount. The second
 * flow saves an unsettled sale to the local LitePal cart, prints an order, and checks that the
 * cart still holds that sale unchanged. item scrolls a row into place and lets it lay out before
 * its view is read.
 */
package com.torvito.total.view.activity.mobile_online;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.database.RetailCartDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** Online orders (job 44), the phone's 移动订单: an unpaid order's line repriced (改价) from its detail before it is shipped; printing an order leaves the cashier's open sale in the cart. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMobileOnlineDetailTest {

    @Test
    public void unpaidOrdersLineIsRepriced() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        // a customer orders 2 柠檬汽水 (7.00) in the online shop, not paid yet
        JsonObject placed = StandInBackend.call("standin/cateringonlineorder?user_id=" + login.getUserInfo().getUser_id(), "{\"sv_receipt_name\":\"周九\","
                + "\"sv_shipping_methods\":1,\"prlist\":[{\"product_id\":1001,\"product_name\":\"柠檬汽水 330ml\",\"product_num\":2,\"product_unitprice\":3.5}]}")
                .getAsJsonObject("values");
        FragmentActivity orders = Robolectric.buildActivity(ActivityMobileOnline.class).setup().get();
        StandInBackend.idle(10);
        ViewPager pager = orders.findViewById(R.id.right_pager);
        // The list lives in the first pager page's fragment view, which exists only after setup
        // has attached that fragment.
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.rv_shop_list); // 全部
        StandInBackend.tap(item(list, 0));
        // The row tap starts the detail screen, and building it from that started intent gives it
        // the order to load.
        Activity detail = Robolectric.buildActivity(ActivityMobileOnlineDetail.class, StandInBackend.awaitStarted(app, 5)).setup().get();
        StandInBackend.idle(10);

        // 改价 on the line: 6 (key 6 on the pad), 确定
        StandInBackend.tap(item(detail.findViewById(R.id.rv_shop_list), 0).findViewById(R.id.tv_update_price));
        Dialog price = ShadowDialog.getLatestDialog();
        // Adapter position 5 is the sixth key on the pad, the 6 named above.
        StandInBackend.tap(((RecyclerView) price.findViewById(R.id.keyboard_view).findViewById(R.id.recycler_view))
                .findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.tv_key));
        StandInBackend.tap(price.findViewById(R.id.btnOk));
        StandInBackend.idle(10);
        // The line drops from 7.00 to 6.00, so the entered figure sets the line's total and not
        // its unit price. The total label follows, and the backend's actual amount is compared
        // with a 0.001 tolerance.
        assertEquals("6.00", ((TextView) item(detail.findViewById(R.id.rv_shop_list), 0).findViewById(R.id.tv_total_price)).getText().toString());
        assertEquals("金额合计：￥6.00", ((TextView) detail.findViewById(R.id.tv_total_money)).getText().toString());
        assertEquals(6.0, StandInBackend.call("api/OnlineOrderApi/GetOnlineOrderDetailsInfo?sv_without_list_id=" + placed.get("sv_without_list_id").getAsInt()
                + "&key=" + login.getValues().getAccess_token(), null).getAsJsonObject("data").get("sv_order_actual_money").getAsDouble(), 0.001);
    }

    @Test
    public void printingAnOrderKeepsTheCashiersOpenSale() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        // Same order as in the first test; its reply is not needed here.
        StandInBackend.call("standin/cateringonlineorder?user_id=" + login.getUserInfo().getUser_id(), "{\"sv_receipt_name\":\"周九\","
                + "\"sv_shipping_methods\":1,\"prlist\":[{\"product_id\":1001,\"product_name\":\"柠檬汽水 330ml\",\"product_num\":2,\"product_unitprice\":3.5}]}");
        // the cashier's sale not yet settled: 3 可乐 in the local cart
        RetailCartDB open = new RetailCartDB();
        // The cart row is saved through LitePal before the orders screen opens, as an open sale at
        // the cashier would be.
        open.setSv_p_name("可乐");
        open.setSv_p_sellprice(3.5);
        open.setQuantity(3);
        open.save();
        FragmentActivity orders = Robolectric.buildActivity(ActivityMobileOnline.class).setup().get();
        StandInBackend.idle(10);
        ViewPager pager = orders.findViewById(R.id.right_pager);
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.rv_shop_list); // 全部
        StandInBackend.tap(item(list, 0));
        Activity detail = Robolectric.buildActivity(ActivityMobileOnlineDetail.class, StandInBackend.awaitStarted(app, 5)).setup().get();
        StandInBackend.idle(10);

        StandInBackend.tap(detail.findViewById(R.id.tv_menu_name)); // 打印
        // Printing asks for confirmation first; btnOk on the latest dialog confirms it.
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        StandInBackend.idle(10);
        List<RetailCartDB> cart = LitePal.findAll(RetailCartDB.class);
        // The cart must hold exactly the row saved above, with the same name and quantity 3. Any
        // extra row or changed quantity means printing touched the open sale.
        assertEquals(1, cart.size());
        assertEquals("可乐", cart.get(0).getSv_p_name());
        assertEquals(3, cart.get(0).getQuantity(), 0.001);
    }

    private static View item(RecyclerView list, int position) {
        // scrollToPosition only requests a scroll. The 100 ms main-looper idle runs the posted
        // layout so the holder exists and is not null.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
