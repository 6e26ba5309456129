package com.torvito.total.xiaodezi_land.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.OfflineSettleOrderDB;
import com.torvito.total.view.activity.ActivityDownloadDataTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.Config;

/**
 * Offline cashier and later upload (job 56): a food order settled offline is uploaded to the server when the food tablet home opens online again.
 * Held bills (取单): a bill held at the till is taken (去 取 单) with its goods, and held again with a dish added while the shop's label printer prints it;
 * the list shows a bill held at A02 for 2 with 人数 2, and its filter 待接单 leaves the till's bill out, 全部 shows it. A member's held bill sends its 取餐通知;
 * a bill another till took meanwhile is not reported deleted.
 * Push notices (job 58) of scan orders: the home fetches and prints a customer's table order, its added dishes and an order paid on the phone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class XiaodeziTableHomeTest {

    @Test
    public void offlineOrderIsUploadedWhenOnlineAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        MySharedPreferences.setData("ALLOW_OFFLINE", true);
        // kept by the offline fast-food cashier as it settled
        OfflineSettleOrderDB order = new OfflineSettleOrderDB();
        order.setOffline_order_number("LX20260101001");
        order.setOrder_payment("现金");
        order.setOrder_money(18);
        order.setOrder_detail("{\"order_running_id\":\"LX20260101001\",\"order_payment\":\"现金\",\"order_money\":18,\"order_receivable\":18,"
                + "\"prlist\":[{\"product_id\":2001,\"product_name\":\"牛肉面\",\"product_num\":1,\"product_unitprice\":18}]}");
        order.save();

        Robolectric.buildActivity(XiaodeziTableHome.class).setup();
        StandInBackend.idle(20);
        assertEquals("the server did not take the offline order", 0, LitePal.count(OfflineSettleOrderDB.class));
    }

    @Test
    public void heldBillIsTakenAndHeldAgainWithADish() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD); // with its label printer (面食, 小吃)
        String key = "key=" + login.getValues().getAccess_token();
        String bill = StandInBackend.call("Order/Post_guadan?" + key, "{\"prlist\":[{\"product_id\":2003,\"product_num\":2,\"product_unitprice\":2}]}")
                .getAsJsonObject("values").get("sv_without_list_id").getAsString(); // held at the till: 2 x 卤蛋
        XiaodeziTableHome home = Robolectric.buildActivity(XiaodeziTableHome.class).setup().get();
        StandInBackend.idle(20);
        StandInBackend.tap(home.findViewById(R.id.tv_order)); // 取单: the first bill is shown
        StandInBackend.idle(10);
        TextView take = home.getSupportFragmentManager().findFragmentByTag("PendingOrderDetailFragment").getView().findViewById(R.id.tv_add_product);
        assertEquals("去 取 单", take.getText().toString());
        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(take);
        StandInBackend.idle(15);
        assertEquals(2, LitePal.where("product_id = 2003").findFirst(FoodCartDB.class).getQuantity(), 0.001);
        RecyclerView dishes = home.getSupportFragmentManager().findFragmentByTag("PendingRightChangeFragment").getView().findViewById(R.id.rv_shop_list);
        for (int i = 0; i < dishes.getChildCount(); i++)
            if ("炸酱面".equals(((TextView) dishes.getChildAt(i).findViewById(R.id.tv_product_name)).getText().toString())) StandInBackend.tap(dishes.getChildAt(i));
        StandInBackend.idle(10);
        Thread.sleep(1000);
        StandInBackend.tap(home.getSupportFragmentManager().findFragmentByTag("PendingLeftChangeFragment").getView().findViewById(R.id.tv_order)); // 挂单
        StandInBackend.idle(15);
        assertNull("the page is done with the bill (its labels printed)", home.getSupportFragmentManager().findFragmentByTag("PendingLeftChangeFragment"));
        JsonArray lines = StandInBackend.call("order/GetguandanmmodelbyTableId?withoutListId=" + bill + "&" + key, null)
                .getAsJsonObject("values").getAsJsonArray("prlist");
        assertEquals(2, lines.size());
        assertEquals(2002, lines.get(1).getAsJsonObject().get("product_id").getAsInt());
    }

    @Test
    public void membersHeldBillSendsThePickUpNotice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        StandInBackend.call("Order/Post_guadan?key=" + login.getValues().getAccess_token(),
                "{\"member_id\":\"6001\",\"prlist\":[{\"product_id\":2003,\"product_num\":1,\"product_unitprice\":2}]}"); // 赵六's bill
        XiaodeziTableHome home = Robolectric.buildActivity(XiaodeziTableHome.class).setup().get();
        StandInBackend.idle(20);
        StandInBackend.tap(home.findViewById(R.id.tv_order)); // 取单: the bill is shown
        StandInBackend.idle(10);
        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(home.getSupportFragmentManager().findFragmentByTag("PendingOrderDetailFragment").getView().findViewById(R.id.tv_notification));
        StandInBackend.idle(10);
        assertEquals("已为您通知客人过来取餐!", ShadowToast.getTextOfLatestToast());
    }

    /** A sold-out-limited dish (3 left) is in the cart as two rows of 1; the first is set to 2 with the number key: 3 in all, within the limit. */
    @Test
    public void soldOutDishInTheCartIsSetUpToItsLimitWithTheNumberKey() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        StandInBackend.call("product/operateproductextend?key=" + login.getValues().getAccess_token(),
                "{\"product_id\":2002,\"sv_is_select\":true,\"sv_select_count\":3,\"sv_select_remaining\":3}"); // 沽清: 炸酱面, 3 left
        XiaodeziTableHome home = Robolectric.buildActivity(XiaodeziTableHome.class, ActivityDownloadDataTest.download(app)).setup().get();
        StandInBackend.idle(20);
        for (int i = 0; i < 2; i++) {
            StandInBackend.tap(dish(home.findViewById(R.id.food_right), "炸酱面"));
            StandInBackend.idle(3);
            Thread.sleep(1300); // AntiShakeUtil drops a second tap on a downloaded dish within 1.2 s (real time)
        }
        assertEquals(2, LitePal.where("product_id = 2002").sum(FoodCartDB.class, "quantity", double.class), 0.001);
        RecyclerView cart = home.findViewById(R.id.recycler_view_order);
        StandInBackend.tap(cart.getLayoutManager().findViewByPosition(0).findViewById(R.id.tvNumber));
        Dialog count = ShadowDialog.getLatestDialog();
        RecyclerView keys = count.findViewById(R.id.keyboard_view).findViewById(R.id.recycler_view);
        StandInBackend.tap(keys.getLayoutManager().findViewByPosition(7).findViewById(R.id.tv_key)); // 2
        StandInBackend.tap(count.findViewById(R.id.btnOk));
        StandInBackend.idle(5);
        assertEquals(3, LitePal.where("product_id = 2002").sum(FoodCartDB.class, "quantity", double.class), 0.001);
    }

    /** The shown name of the dish in the menu pages. */
    private static android.view.View dish(android.view.View view, String name) {
        if (view.getId() == R.id.tv_product_name && view.isShown() && name.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = dish(((android.view.ViewGroup) view).getChildAt(i), name);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void heldBillAlreadyGoneIsNotReportedDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        String key = "key=" + login.getValues().getAccess_token();
        String bill = StandInBackend.call("Order/Post_guadan?" + key, "{\"prlist\":[{\"product_id\":2003,\"product_num\":1,\"product_unitprice\":2}]}")
                .getAsJsonObject("values").get("sv_without_list_id").getAsString();
        XiaodeziTableHome home = Robolectric.buildActivity(XiaodeziTableHome.class).setup().get();
        StandInBackend.idle(20);
        StandInBackend.tap(home.findViewById(R.id.tv_order)); // 取单: the bill is shown
        StandInBackend.idle(10);
        StandInBackend.call("Order/DeleteWithOrderList?withListId=" + bill + "&" + key, null); // taken at another till meanwhile
        StandInBackend.tap(home.getSupportFragmentManager().findFragmentByTag("PendingOrderDetailFragment").getView().findViewById(R.id.tv_delete));
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        StandInBackend.idle(10);
        assertEquals("挂单删除失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void heldBillListNarrowsByItsFilter() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        StandInBackend.call("Order/Post_guadan?key=" + login.getValues().getAccess_token(),
                "{\"sv_table_id\":\"102\",\"sv_person_num\":2,\"prlist\":[{\"product_id\":2003,\"product_num\":1,\"product_unitprice\":2}]}"); // A02, for 2
        XiaodeziTableHome home = Robolectric.buildActivity(XiaodeziTableHome.class).setup().get();
        StandInBackend.idle(20);
        StandInBackend.tap(home.findViewById(R.id.tv_order)); // 取单
        StandInBackend.idle(10);
        android.view.View list = home.getSupportFragmentManager().findFragmentByTag("PendingOrderFragment").getView();
        RecyclerView bills = list.findViewById(R.id.recycler_view);
        assertEquals(1, bills.getAdapter().getItemCount());
        assertEquals("2", ((TextView) bills.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_renshu)).getText().toString()); // 人数
        pick(list.findViewById(R.id.ms_type), "待接单"); // a bill held at the till is no mobile order waiting to be taken
        assertEquals(0, bills.getAdapter().getItemCount());
        pick(list.findViewById(R.id.ms_type), "全部");
        assertEquals(1, bills.getAdapter().getItemCount());
    }

    /**
     * Scan orders (job 51, push notices job 58): a customer's phone orders 牛肉面 at A02, then adds 卤蛋; the hub's notices
     * make the home fetch each ticket and print the dishes to the kitchen printer (127.0.0.1:9100), the added one alone on
     * its 加菜 ticket. An order paid on the phone is fetched by its number for its tickets.
     */
    @Test
    public void scanOrdersPushedToTheHomeArePrinted() throws Exception {
        java.net.ServerSocket kitchen;
        try {
            kitchen = new java.net.ServerSocket(9100, 5, java.net.InetAddress.getByName("127.0.0.1"));
        } catch (java.io.IOException e) {
            kitchen = null;
        }
        org.junit.Assume.assumeTrue("port 9100 is taken on this machine", kitchen != null);
        try {
            Application app = RuntimeEnvironment.getApplication();
            Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
            String key = "key=" + login.getValues().getAccess_token();
            // the kitchen printer 面档厨打 set to print its total tickets (总单) and added dishes, as 打印设置 saves it
            com.torvito.total.model.entity.Printer printers = com.torvito.total.model.entity.Printer.getInstance();
            printers.getValues().get(0).setSv_binding_template("KitchenPlaySingle,ChangeChannels");
            MySharedPreferences.setData(com.torvito.total.model.entity.Printer.sharedPreferences, printers);
            Robolectric.buildService(com.torvito.total.print.background.service.PrintService.class).create(); // SplashActivity starts it
            Robolectric.buildActivity(XiaodeziTableHome.class).setup();
            StandInBackend.idle(20); // connects to the hub and registers the shop

            String bill = StandInBackend.call("Order/Post_guadan?" + key, "{\"sv_table_id\":\"102\",\"sv_order_source\":1,\"sv_person_num\":2,"
                    + "\"prlist\":[{\"product_id\":2001,\"product_name\":\"牛肉面\",\"product_num\":1,\"product_unitprice\":18}]}")
                    .getAsJsonObject("values").get("sv_without_list_id").getAsString();
            String ticket = ticket(kitchen);
            org.junit.Assert.assertTrue(ticket, ticket.contains("牛肉面") && ticket.contains("A02"));

            StandInBackend.call("Order/Post_guadan?" + key, "{\"sv_table_id\":\"102\",\"sv_order_source\":1,\"sv_without_list_id\":\"" + bill
                    + "\",\"ContinueToAddFood\":\"true\",\"prlist\":[{\"product_id\":2003,\"product_name\":\"卤蛋\",\"product_num\":2,\"product_unitprice\":2}]}");
            ticket = ticket(kitchen);
            org.junit.Assert.assertTrue(ticket, ticket.contains("卤蛋") && !ticket.contains("牛肉面"));

            // paid on the phone: the home keeps the order's lines (table -2) for its tickets
            StandInBackend.call("Order/Post_settle?" + key, "{\"sv_order_source\":1,\"order_payment\":\"微信\",\"order_money\":8,\"order_receivable\":8,"
                    + "\"prlist\":[{\"product_id\":2004,\"product_name\":\"凉拌黄瓜\",\"product_num\":1,\"product_unitprice\":8}]}");
            for (int i = 0; i < 400 && LitePal.where("sv_table_id = ?", "-2").count(com.torvito.total.model.database.DinnerCartDB.class) == 0; i++) StandInBackend.idle(1);
            assertEquals("凉拌黄瓜", LitePal.where("sv_table_id = ?", "-2").findFirst(com.torvito.total.model.database.DinnerCartDB.class).getSv_p_name());
        } finally {
            kitchen.close();
        }
    }

    /** The next ticket the kitchen printer gets, while the app's main looper runs. */
    private static String ticket(java.net.ServerSocket printer) throws Exception {
        java.util.concurrent.Future<String> got = java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> {
            try (java.net.Socket s = printer.accept(); java.io.InputStream in = s.getInputStream()) {
                return new String(in.readAllBytes(), java.nio.charset.Charset.forName("GBK"));
            }
        });
        for (int i = 0; i < 400 && !got.isDone(); i++) StandInBackend.idle(1); // up to 20 s
        return got.get(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    private static void pick(MaterialSpinner spinner, String label) throws Exception {
        StandInBackend.tap(spinner);
        for (int i = 0; i < spinner.getListView().getChildCount(); i++)
            if (label.equals(((TextView) spinner.getListView().getChildAt(i)).getText().toString())) StandInBackend.tap(spinner.getListView().getChildAt(i));
        StandInBackend.idle(10);
    }

    /** A scanned code that matches no dish, on a taken bill, offers to add it as a new dish. */
    @Test
    public void unknownCodeScannedOnATakenBillOffersANewDish() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        StandInBackend.call("Order/Post_guadan?key=" + login.getValues().getAccess_token(), "{\"prlist\":[{\"product_id\":2003,\"product_num\":2,\"product_unitprice\":2}]}");
        XiaodeziTableHome home = Robolectric.buildActivity(XiaodeziTableHome.class).setup().get();
        StandInBackend.idle(20);
        StandInBackend.tap(home.findViewById(R.id.tv_order)); // 取单
        StandInBackend.idle(10);
        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(home.getSupportFragmentManager().findFragmentByTag("PendingOrderDetailFragment").getView().findViewById(R.id.tv_add_product));
        StandInBackend.idle(15);
        EditText search = home.getSupportFragmentManager().findFragmentByTag("PendingLeftChangeFragment").getView().findViewById(R.id.editSearch);
        search.setText("6901234567892");
        search.onEditorAction(0); // a scanner's Enter
        StandInBackend.idle(10);
        MaterialDialog offer = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue("no add-dish offer", offer != null && offer.isShowing() && texts(offer.getWindow().getDecorView()).contains("没有此商品，是否新增？"));
    }

    /** The new dish offered for an unknown scanned code keeps that code; the server's generated code does not replace it. */
    @Test
    public void newDishOfferedForAnUnknownCodeKeepsTheCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        StandInBackend.call("Order/Post_guadan?key=" + login.getValues().getAccess_token(), "{\"prlist\":[{\"product_id\":2003,\"product_num\":2,\"product_unitprice\":2}]}");
        XiaodeziTableHome home = Robolectric.buildActivity(XiaodeziTableHome.class).setup().get();
        StandInBackend.idle(20);
        StandInBackend.tap(home.findViewById(R.id.tv_order)); // 取单
        StandInBackend.idle(10);
        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(home.getSupportFragmentManager().findFragmentByTag("PendingOrderDetailFragment").getView().findViewById(R.id.tv_add_product));
        StandInBackend.idle(15);
        EditText search = home.getSupportFragmentManager().findFragmentByTag("PendingLeftChangeFragment").getView().findViewById(R.id.editSearch);
        search.setText("6901234567892");
        search.onEditorAction(0); // a scanner's Enter
        StandInBackend.idle(10);
        StandInBackend.tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE)); // 确定
        StandInBackend.idle(10); // the categories and the generated code arrive
        assertEquals("6901234567892", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_goods_code)).getText().toString());
    }

    /** The texts of the text views under v. */
    private static String texts(android.view.View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder s = new StringBuilder();
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) s.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        return s.toString();
    }
}
