package com.torvito.total.retail.activity.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvito.modulebase.ModulebaseInitKT;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.print.lakalaposprint.LakalaPosSwipeCardUtil;
import com.torvito.total.view.activity.ActivityCashPay;
import com.torvito.total.view.activity.ActivityClearSuccess;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import org.litepal.LitePal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

/**
 * Retail cashier on the phone (job 7): open bill, pick goods, check out, pay cash with change; the sale lowers the stock;
 * a piece out of stock is split from its box (拆包) and can then be picked.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityRetailBillTest {

    @Test
    public void pickedGoodsPaidInCashAreSoldAndLowerStock() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String key = login(app);
        JsonObject good = firstGood(app, key);
        ActivityClearBill clear = checkOut(app, 0); // 现金
        Intent toCash = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityCashPay.class.getName(), toCash.getComponent().getClassName());

        Activity cash = Robolectric.buildActivity(ActivityCashPay.class, toCash).setup().get();
        ((android.widget.TextView) cash.findViewById(R.id.tv_actual_price)).setText("10"); // handed over; the rest is change
        StandInBackend.tap(((View) field(field(cash, "binding"), "btnSettlement")));
        shadowOf(clear).receiveResult(toCash, shadowOf(cash).getResultCode(), shadowOf(cash).getResultIntent());
        Intent done = StandInBackend.awaitStarted(app, 30);
        assertEquals(ActivityClearSuccess.class.getName(), done.getComponent().getClassName());
        JsonObject order = StandInBackend.call("api/Settle/GetCashierInfo?orderId=" + done.getStringExtra("order_number") + key, null)
                .getAsJsonObject("data");
        assertEquals("现金", order.get("order_payment").getAsString());
        JsonObject line = order.getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(good.get("product_id").getAsInt(), line.get("product_id").getAsInt());
        assertEquals(2 * good.get("sv_p_unitprice").getAsDouble(), order.get("order_receivable").getAsDouble(), 0.001);
        assertEquals(10 - 2 * good.get("sv_p_unitprice").getAsDouble(), order.get("sv_give_change").getAsDouble(), 0.001);
        assertEquals(good.get("sv_p_storage").getAsDouble() - 2, firstGood(app, key).get("sv_p_storage").getAsDouble(), 0.001);
    }

    /** QR payment (job 9): the buyer's WeChat code is sent, the payment stays unpaid, so no sale and the bill stays. */
    @Test
    public void weChatBuyerCodeThatStaysUnpaidSellsNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String key = login(app);
        // The shop has opened WeChat Pay in its back office (userconfig of the login).
        Login.getInstance().getUserInfo().getUserconfig().setSv_enable_wechatpay(true);
        double stock = firstGood(app, key).get("sv_p_storage").getAsDouble();
        ActivityClearBill clear = checkOut(app, 2); // 微信
        Intent toScan = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityScanerCode.class.getName(), toScan.getComponent().getClassName());

        shadowOf(clear).receiveResult(toScan, Activity.RESULT_OK, new Intent().putExtra("result", "134567890123456789"));
        assertNull("no sale finished", StandInBackend.awaitStarted(app, 20));
        assertEquals("bill kept", 1, LitePal.where("quantity>0").count(RetailCartDB.class));
        assertEquals("nothing sold", stock, firstGood(app, key).get("sv_p_storage").getAsDouble(), 0.001);
    }

    /** Card reader (job 7 on a Lakala till): the bill opens the till's card reader; leaving it (the back arrow) closes the reader. */
    @Test
    public void leavingTheBillOnALakalaTillClosesItsCardReader() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        login(app);
        ShadowBuild.setManufacturer("Centerm"); // a Lakala till: its payment app serves the device service
        ComponentName lkl = new ComponentName("com.lkl.cloudpos.payment", "com.lkl.cloudpos.payment.DeviceService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(lkl);
        shadowOf(app.getPackageManager()).addIntentFilterForService(lkl, new IntentFilter("lkl_cloudpos_mid_service"));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent("lkl_cloudpos_mid_service").setComponent(lkl), lkl, new Binder());
        ActivityController<ActivityClearBill> clear = openClearBill(app);
        ViewGroup bar = clear.get().findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++)
            if (bar.getChildAt(i) instanceof ImageButton) StandInBackend.tap(bar.getChildAt(i)); // the back arrow
        clear.pause().stop().destroy();
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(field(LakalaPosSwipeCardUtil.getInstance(), "serviceConnection")));
    }

    /** Coupons (job 7): a cash coupon of 3 for one good of two lowers only that good, as ActivityClearBill.getCouponPrice applies it. */
    @Test
    public void couponForOneGoodLowersOnlyThatGood() throws Exception {
        login(RuntimeEnvironment.getApplication());
        RetailCartDB[] rows = {new RetailCartDB(), new RetailCartDB()};
        for (int i = 0; i < 2; i++) {
            rows[i].setProduct_id(i + 1);
            rows[i].setQuantity(1);
            rows[i].setSv_p_unitprice(10 * (i + 1));
            rows[i].setSv_p_sellprice(10 * (i + 1));
            rows[i].setChange_money(10 * (i + 1));
            rows[i].save();
        }
        CouponBean.ValuesBean coupon = new CouponBean.ValuesBean();
        CouponBean.ValuesBean.CprlistBean forFirst = new CouponBean.ValuesBean.CprlistBean();
        forFirst.setProduct_id(1);
        coupon.setCprlist(java.util.Collections.singletonList(forFirst));
        coupon.setSv_coupon_type(0);
        coupon.setSv_coupon_money(3);
        GlobalProductCalculateUtil.handleRetailCoupon(coupon);
        assertEquals(7, LitePal.where("product_id = 1").findFirst(RetailCartDB.class).getSv_p_sellprice(), 0.001);
        assertEquals(20, LitePal.where("product_id = 2").findFirst(RetailCartDB.class).getSv_p_sellprice(), 0.001);
    }

    @Test
    public void pieceOutOfStockIsSplitFromItsBox() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String key = login(app);
        // a box of 24 bottles (2 in stock) and the bottle (none in stock), split from the box, as the goods form sends them
        int box = StandInBackend.call("api/ProductApi/RetailSpecProductAdd?sv_p_source=200" + key, "{\"sv_p_name\":\"矿泉水 整箱\","
                + "\"sv_p_barcode\":\"6900000008890\",\"productcategory_id\":101,\"sv_p_unitprice\":36,\"sv_p_storage\":2}").get("values").getAsInt();
        int piece = StandInBackend.call("api/ProductApi/RetailSpecProductAdd?sv_p_source=200" + key, "{\"sv_p_name\":\"矿泉水 550ml\","
                + "\"sv_p_barcode\":\"6900000008891\",\"productcategory_id\":101,\"sv_p_unitprice\":2,\"sv_p_storage\":0,\"sv_product_type\":1,"
                + "\"combination_new\":\"[{\\\"product_list_id\\\":" + box + ",\\\"product_number\\\":24,\\\"sv_p_name\\\":\\\"矿泉水 整箱\\\"}]\"}")
                .get("values").getAsInt();
        ActivityRetailBill bill = Robolectric.buildActivity(ActivityRetailBill.class).setup().get();
        StandInBackend.idle(10);
        for (ViewGroup decor = (ViewGroup) bill.getWindow().getDecorView(); decor.getChildCount() > 1; )
            StandInBackend.tap(decor.getChildAt(1)); // a first use: each step of the guide is tapped away

        ((android.widget.EditText) bill.findViewById(R.id.editSearch)).setText("6900000008891");
        StandInBackend.tap(bill.findViewById(R.id.tvSearch)); // found alone: to the cart, but none in stock: 拆包
        StandInBackend.idle(10);
        assertEquals(24, stock(key, "6900000008891"), 0.001);
        assertEquals(1, stock(key, "6900000008890"), 0.001);
        Thread.sleep(1000); // NoDoubleClickUtils
        ((android.widget.EditText) bill.findViewById(R.id.editSearch)).setText("6900000008891");
        StandInBackend.tap(bill.findViewById(R.id.tvSearch)); // now in stock: to the cart
        StandInBackend.idle(10);
        RetailCartDB line = LitePal.where("product_id = ?", String.valueOf(piece)).findFirst(RetailCartDB.class);
        assertEquals(1, line.getQuantity(), 0.001);
    }

    /** 拆包 of a piece in the cart that reaches its stock: the unpacked bottles join the cart's stock once, not on every later reply. */
    @Test
    public void piecesSplitIntoTheCartCountOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String key = login(app);
        int box = StandInBackend.call("api/ProductApi/RetailSpecProductAdd?sv_p_source=200" + key, "{\"sv_p_name\":\"苏打水 整箱\","
                + "\"sv_p_barcode\":\"6900000008892\",\"productcategory_id\":101,\"sv_p_unitprice\":48,\"sv_p_storage\":2}").get("values").getAsInt();
        int piece = StandInBackend.call("api/ProductApi/RetailSpecProductAdd?sv_p_source=200" + key, "{\"sv_p_name\":\"苏打水 410ml\","
                + "\"sv_p_barcode\":\"6900000008893\",\"productcategory_id\":101,\"sv_p_unitprice\":3,\"sv_p_storage\":2,\"sv_product_type\":1,"
                + "\"combination_new\":\"[{\\\"product_list_id\\\":" + box + ",\\\"product_number\\\":24,\\\"sv_p_name\\\":\\\"苏打水 整箱\\\"}]\"}")
                .get("values").getAsInt();
        ActivityRetailBill bill = Robolectric.buildActivity(ActivityRetailBill.class).setup().get();
        StandInBackend.idle(10);
        for (ViewGroup decor = (ViewGroup) bill.getWindow().getDecorView(); decor.getChildCount() > 1; )
            StandInBackend.tap(decor.getChildAt(1)); // a first use: each step of the guide is tapped away
        for (int i = 0; i < 3; i++) { // the second reaches its 2 in stock: 拆包 (26); the third is one more reply
            Thread.sleep(1000); // NoDoubleClickUtils
            ((android.widget.EditText) bill.findViewById(R.id.editSearch)).setText("6900000008893");
            StandInBackend.tap(bill.findViewById(R.id.tvSearch));
            StandInBackend.idle(10);
        }
        assertEquals(26, stock(key, "6900000008893"), 0.001);
        RetailCartDB line = LitePal.where("product_id = ?", String.valueOf(piece)).findFirst(RetailCartDB.class);
        assertEquals(3, line.getQuantity(), 0.001);
        assertEquals(26, line.getSv_p_storage(), 0.001);
    }

    /** Leaving the bill (job 7) with only 0.4 kg of a weighed good in the cart first asks whether to clear the cart. */
    @Test
    public void leavingWithAWeighedGoodUnderOneUnitAsksFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String key = login(app);
        JsonObject good = firstGood(app, key);
        RetailCartDB line = new RetailCartDB(); // as the scale's dialog stores it
        line.setProduct_id(good.get("product_id").getAsInt());
        line.setSv_p_name(good.get("sv_p_name").getAsString());
        line.setSv_p_unitprice(good.get("sv_p_unitprice").getAsDouble());
        line.setQuantity(0.4);
        line.save();
        ActivityRetailBill bill = Robolectric.buildActivity(ActivityRetailBill.class).setup().get();
        StandInBackend.idle(10);
        for (ViewGroup decor = (ViewGroup) bill.getWindow().getDecorView(); decor.getChildCount() > 1; )
            StandInBackend.tap(decor.getChildAt(1)); // a first use: each step of the guide is tapped away
        ViewGroup bar = bill.findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++)
            if (bar.getChildAt(i) instanceof ImageButton) StandInBackend.tap(bar.getChildAt(i)); // the back arrow
        assertTrue("still open", !bill.isFinishing());
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue("asked", ask != null && ask.isShowing());
        java.util.ArrayList<View> words = new java.util.ArrayList<>();
        ask.getWindow().getDecorView().findViewsWithText(words, "是否清空购物车？", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, words.size());
    }

    private static double stock(String key, String barcode) throws Exception {
        return StandInBackend.call("product/GetProductPcCashierList?pageIndex=1&pageSize=20&name=" + barcode + key, null)
                .getAsJsonObject("values").getAsJsonArray("list").get(0).getAsJsonObject().get("sv_p_storage").getAsDouble();
    }

    /** A good in specs (job 7): its sheet lists each spec in one row, its count between − and + beside the spec's name. */
    @Test
    public void specSheetShowsEachSpecsCountBesideItsName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String key = login(app);
        StringBuilder rows = new StringBuilder();
        for (String[] size : new String[][]{{"11", "小杯"}, {"12", "中杯"}, {"13", "大杯"}, {"14", "特大杯"}})
            rows.append(rows.length() == 0 ? "" : ",").append("{\"sv_p_barcode\":\"6977700000404\",\"sv_p_artno\":\"6977700000404" + size[0]
                    + "\",\"sv_p_storage\":5,\"sv_cur_spec\":[{\"spec_id\":2,\"spec_name\":\"规格\",\"attrilist\":[{\"attri_id\":" + size[0]
                    + ",\"attri_name\":\"" + size[1] + "\",\"spec_id\":2}]}]}");
        StandInBackend.call("api/ProductApi/RetailSpecProductAdd?" + key, "{\"sv_p_name\":\"奶茶\",\"sv_p_barcode\":\"6977700000404\","
                + "\"productcategory_id\":101,\"sv_p_unitprice\":12,\"sv_is_morespecs\":true,\"sv_is_newspec\":true,"
                + "\"productCustomdDetailList\":[" + rows + "]}");

        ActivityRetailBill bill = Robolectric.buildActivity(ActivityRetailBill.class).setup().get();
        StandInBackend.idle(10);
        for (ViewGroup decor = (ViewGroup) bill.getWindow().getDecorView(); decor.getChildCount() > 1; )
            StandInBackend.tap(decor.getChildAt(1)); // a first use: each step of the guide is tapped away
        RecyclerView goods = bill.findViewById(R.id.rv_shop_list);
        View good = item(goods, goods.getAdapter().getItemCount() - 1);
        assertEquals("奶茶", ((android.widget.TextView) good.findViewById(R.id.tv_product_name)).getText().toString());
        StandInBackend.tap(good.findViewById(R.id.tv_product_name));
        StandInBackend.idle(10);
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView specs = sheet.findViewById(R.id.rv_size_list);
        assertEquals(4, specs.getAdapter().getItemCount());
        StandInBackend.tap(item(specs, 3).findViewById(R.id.iv_plus));
        View row = item(specs, 3);
        android.widget.TextView name = row.findViewById(R.id.spec), count = row.findViewById(R.id.tvNumber);
        assertEquals("1", count.getText().toString());
        int[] n = new int[2], c = new int[2];
        name.getLocationOnScreen(n);
        count.getLocationOnScreen(c);
        assertEquals(n[1] + name.getHeight() / 2, c[1] + count.getHeight() / 2, 2); // on one line
        assertTrue(c[0] > n[0] + name.getWidth()); // to its right
    }

    private static String login(Application app) throws Exception {
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        assertNotNull(login);
        // The home screen (ActivityRetailHome.initData) installs the saved login and the Kotlin token.
        Login.setInstance(login);
        ModulebaseInitKT.setToken(login.getValues().getAccess_token());
        return "&key=" + login.getValues().getAccess_token();
    }

    /** Opens the bill, picks the first good twice, checks out and picks the payment method at the given place. */
    private static ActivityClearBill checkOut(Application app, int payMethod) throws Exception {
        ActivityClearBill clear = openClearBill(app).get();
        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(((View) field(field(clear, "binding"), "btCommitOrder")));
        StandInBackend.idle(5);
        StandInBackend.tap(item(ShadowDialog.getLatestDialog().findViewById(R.id.rv_pay_method_list), payMethod));
        return clear;
    }

    /** Opens the bill, picks the first good twice and checks out: the page that takes the payment. */
    private static ActivityController<ActivityClearBill> openClearBill(Application app) throws Exception {
        ActivityRetailBill bill = Robolectric.buildActivity(ActivityRetailBill.class).setup().get();
        StandInBackend.idle(10);
        for (ViewGroup decor = (ViewGroup) bill.getWindow().getDecorView(); decor.getChildCount() > 1; )
            StandInBackend.tap(decor.getChildAt(1)); // a first use: each step of the guide is tapped away
        View good = item(bill.findViewById(R.id.rv_shop_list), 0).findViewById(R.id.tv_product_name);
        StandInBackend.tap(good);
        StandInBackend.idle(3);
        StandInBackend.tap(bill.findViewById(R.id.iv_shop_car)); // the cart opens over the goods, on its own ground
        assertEquals(PixelFormat.OPAQUE, bill.findViewById(R.id.view_carpop).getBackground().getOpacity());
        StandInBackend.tap(bill.findViewById(R.id.iv_shop_car)); // closed, the good takes the next tap: two of it
        StandInBackend.tap(good);
        StandInBackend.idle(3);
        StandInBackend.tap(bill.findViewById(R.id.ll_shop_ok));
        Intent toClear = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityClearBill.class.getName(), toClear.getComponent().getClassName());

        ActivityController<ActivityClearBill> clear = Robolectric.buildActivity(ActivityClearBill.class, toClear).setup();
        StandInBackend.idle(10);
        return clear;
    }

    /** The first good of the cashier list, as the server has it now. */
    private static JsonObject firstGood(Context c, String key) throws Exception {
        return StandInBackend.call("product/GetProductPcCashierList?pageIndex=1&pageSize=20" + key, null)
                .getAsJsonObject("values").getAsJsonArray("list").get(0).getAsJsonObject();
    }

    private static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Object field(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass())
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException ignored) {
            }
        throw new NoSuchFieldException(name);
    }
}
