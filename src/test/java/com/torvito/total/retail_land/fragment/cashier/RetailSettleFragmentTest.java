package com.torvito.total.retail_land.fragment.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.landi.cashierpaysdk.sdk.CashierPayManager;
import com.torvito.modulebase.ModulebaseInitKT;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.retail_land.activity.RetailTableHome;
import com.torvito.total.utils.liandidevice.LandiPrintUtils;
import com.torvito.total.utils.third_pay.LandiCashierPay;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.torvito.total.model.database.OfflineOrderDB;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowToast;

/**
 * QR payment (job 9) on the tablet settle page (RetailTableHome's cashier): WeChat asks the server for a payment QR
 * and polls it; the payment stand-in never reports it paid, so the sale stays open and nothing is booked. Retail
 * cashier (job 6): the cart stops at the stock, and a sale beyond the stock left is refused and the bill kept; a member
 * attached on the settle page is offered their points as money, and the points used leave the member; a member of a
 * level set to a member price column (会员价2) pays the good's price of that column. Bank card
 * (job 10) on a tablet without a Landi terminal or its payment app (a Sunmi T2): the sale is booked as a card payment
 * directly and its receipt (job 36) printed on the built-in printer; on a Landi terminal whose pay app refuses, nothing
 * is booked and the bill can be paid again; once the card is taken, the receipt prints and the cart is emptied. A
 * shop with the promotions service is offered its 加价购 goods at settle (asked of the server for the promotion tapped),
 * and the good taken is sold at the promotion's price; its 满赠 gives as many gifts as the tier the cart reaches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class RetailSettleFragmentTest {

    @Test
    public void weChatPaymentThatStaysUnpaidBooksNoSale() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String key = login(app);
        double stock = good(app, key, 0).get("sv_p_storage").getAsDouble();
        Fragment settle = openSettle(app, 0, 1);
        Object binding = field(settle, "binding");
        StandInBackend.tap(item((View) field(binding, "rvPayMethod"), 2)); // 微信
        assertEquals("微信", field(settle, "mPayMethod"));
        confirm(settle);
        StandInBackend.idle(25);

        Dialog scan = ShadowDialog.getLatestDialog();
        assertTrue("scan-to-pay dialog stays open", scan != null && scan.isShowing());
        assertNotNull("polling the unpaid QR payment", field(settle, "timer"));
        assertEquals("cart kept", 1, LitePal.where("quantity>0").count(RetailCartDB.class));
        assertEquals("no sale booked", stock, good(app, key, 0).get("sv_p_storage").getAsDouble(), 0.001);
    }

    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON) // the app starts on the Sunmi till set up below
    public void bankCardWithoutLandiTerminalIsBookedAsCardSale() throws Exception {
        ShadowBuild.setBrand("SUNMI");
        ShadowSystemProperties.override("ro.product.brand", "SUNMI");
        ShadowSystemProperties.override("ro.product.model", "T2");
        Application app = RuntimeEnvironment.getApplication();
        String key = login(app);
        Fragment settle = openSettle(app, 0, 1);
        StandInBackend.tap(item((View) field(field(settle, "binding"), "rvPayMethod"), 3)); // 银行卡
        confirm(settle);
        StandInBackend.idle(15);

        JsonObject order = StandInBackend.call("api/Settle/GetCashierInfo?orderId=" + field(settle, "mOrderNumber") + key, null)
                .getAsJsonObject("data");
        assertEquals("银行卡", order.get("order_payment").getAsString());
        assertEquals(0, LitePal.count(RetailCartDB.class));
        assertTrue("receipt on the built-in printer", field(field(SMDevicePrintUtils.getInstance(), "service"), "text").toString()
                .contains(Login.getInstance().getUserInfo().getSv_us_name()));
    }

    @Test
    public void bankCardRefusedByTheLandiPayAppLeavesTheBillOpenForAnotherTry() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String key = login(app);
        // a Landi terminal with its cashier app
        ShadowSystemProperties.override("ro.product.brand", "LANDI");
        ShadowSystemProperties.override("ro.product.model", "AECR C10");
        PackageInfo landi = new PackageInfo();
        landi.packageName = LandiCashierPay.LANDICASHIER;
        shadowOf(app.getPackageManager()).installPackage(landi);
        double stock = good(app, key, 0).get("sv_p_storage").getAsDouble();
        Fragment settle = openSettle(app, 0, 1);
        StandInBackend.tap(item((View) field(field(settle, "binding"), "rvPayMethod"), 3)); // 银行卡
        confirm(settle);
        StandInBackend.idle(5);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("支付异常"));

        confirm(settle); // the bill is not locked: the card payment is asked for again
        StandInBackend.idle(5);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("支付异常"));
        assertEquals("no sale booked", stock, good(app, key, 0).get("sv_p_storage").getAsDouble(), 0.001);
        assertEquals("bill kept", 1, LitePal.where("quantity>0").count(RetailCartDB.class));

        Bundle paid = new Bundle(); // the pay app takes the card this time
        paid.putString("i_ret_erpCode", "-1002");
        CashierPayManager.answerWith(paid);
        confirm(settle);
        StandInBackend.idle(15);
        CashierPayManager.answerWith(null);
        assertEquals("cart emptied", 0, LitePal.where("quantity>0").count(RetailCartDB.class));
        assertTrue("receipt on the terminal's printer", field(field(LandiPrintUtils.getInstance(), "printer"), "text").toString()
                .contains(Login.getInstance().getUserInfo().getSv_us_name()));
    }

    @Test
    public void cardTakenByTheLandiPayAppForASaleTheServerRefusesStaysListedForTheAbnormalOrdersPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String key = login(app);
        // a Landi terminal with its cashier app
        ShadowSystemProperties.override("ro.product.brand", "LANDI");
        ShadowSystemProperties.override("ro.product.model", "AECR C10");
        PackageInfo landi = new PackageInfo();
        landi.packageName = LandiCashierPay.LANDICASHIER;
        shadowOf(app.getPackageManager()).installPackage(landi);
        JsonObject good = good(app, key, 5);
        double stock = good.get("sv_p_storage").getAsDouble();
        Fragment settle = openSettle(app, 5, (int) stock);
        // Meanwhile another till sells one of them.
        assertTrue(StandInBackend.call("Order/Post_settle?" + key.substring(1), "{\"order_payment\":\"现金\",\"order_money\":9,"
                + "\"order_receivable\":9,\"prlist\":[{\"product_id\":" + good.get("product_id") + ",\"product_num\":1,\"product_unitprice\":9}]}")
                .get("succeed").getAsBoolean());
        StandInBackend.tap(item((View) field(field(settle, "binding"), "rvPayMethod"), 3)); // 银行卡
        Bundle paid = new Bundle(); // the pay app takes the card
        paid.putString("i_ret_erpCode", "-1002");
        CashierPayManager.answerWith(paid);
        confirm(settle);
        StandInBackend.idle(15);
        CashierPayManager.answerWith(null);

        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("库存不足"));
        assertEquals("paid order kept for 异常订单", 1, LitePal.where("isLandiPay == 1 and order_number = ?",
                String.valueOf(field(settle, "mOrderNumber"))).count(OfflineOrderDB.class));
    }

    @Test
    public void memberAttachedIsOfferedTheirPointsAsMoney() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        login(app);
        Fragment settle = openSettle(app, 0, 1);
        Object binding = field(settle, "binding");
        EditText search = (EditText) field(binding, "etMemberSearch");
        search.setText("M0001");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandInBackend.idle(10);

        // the shop takes 100 points for 1 yuan (userconfig.sv_uc_dixian); the member has 120
        assertEquals(View.VISIBLE, ((View) field(binding, "llyChangeIntegral")).getVisibility());
        assertTrue(((TextView) field(binding, "cbIntegral")).getText().toString().startsWith("可使用100积分抵1"));
    }

    @Test
    public void pointsUsedForCashLeaveTheMemberWithTheirRecord() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String key = login(app);
        Fragment settle = openSettle(app, 0, 1);
        Object binding = field(settle, "binding");
        EditText search = (EditText) field(binding, "etMemberSearch");
        search.setText("M0001");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandInBackend.idle(10);
        StandInBackend.tap((View) field(binding, "cbIntegral")); // 可使用100积分抵1元 of the member's 120
        StandInBackend.idle(5);
        String due = ((com.robinhood.ticker.TickerView) field(binding, "tvPrice")).getText(); // 应收, the points' 1.00 off
        StandInBackend.tap(item((View) field(binding, "rvPayMethod"), 0)); // 现金, as ticking the points cleared the payment
        assertEquals("现金", field(settle, "mPayMethod"));
        confirm(settle);
        StandInBackend.idle(15);

        assertEquals(due, String.format("%.2f", StandInBackend.call("api/Settle/GetCashierInfo?orderId=" + field(settle, "mOrderNumber") + key, null)
                .getAsJsonObject("data").get("order_receivable").getAsDouble()));
        assertEquals(20, StandInBackend.call("api/UserV2/Get?Id=5001" + key, null).getAsJsonObject("data").get("sv_mw_availablepoint").getAsInt());
        JsonObject record = StandInBackend.call("api/member/MemberIntegralPageListV2?MemberId=5001&PageIndex=1&PageSize=10" + key, null)
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(100, record.get("sv_mpr_pointdif").getAsInt());
        assertTrue(record.get("sv_mpr_reason").getAsString(), record.get("sv_mpr_reason").getAsString().contains("积分抵扣"));
    }

    @Test
    public void memberOfALevelSetToMemberPrice2PaysTheGoodsMemberPrice2() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String key = login(app);
        // M0001's level (银卡会员, 2) is set to 会员价2 on the level form; the first good (3.50, member price 3.00) has 会员价2 2.80
        assertEquals(1, StandInBackend.call("api/userv2/updatememberlevelprice?id=2&jsonStr="
                + java.net.URLEncoder.encode("{\"v\":2,\"t\":1,\"n\":\"\",\"i\":2}", "UTF-8") + key, "{}").get("code").getAsInt());
        JsonObject good = good(app, key, 0);
        good.addProperty("id", good.get("product_id").getAsInt());
        good.addProperty("sv_p_memberprice2", 2.8);
        assertTrue(StandInBackend.call("api/productapi/retailspecproductupdate?" + key.substring(1), good.toString()).get("succeed").getAsBoolean());
        login(app); // the till reads the levels' price columns from the login
        Fragment settle = openSettle(app, 0, 1);
        Object binding = field(settle, "binding");
        EditText search = (EditText) field(binding, "etMemberSearch");
        search.setText("M0001");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandInBackend.idle(10);

        assertEquals("2.80", ((com.robinhood.ticker.TickerView) field(binding, "tvPrice")).getText()); // 应收
    }

    @Test
    public void saleBeyondTheStockLeftIsRefusedAndTheBillKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String key = login(app);
        JsonObject good = good(app, key, 5);
        double stock = good.get("sv_p_storage").getAsDouble();
        Fragment settle = openSettle(app, 5, (int) stock + 1);
        assertEquals("cart capped at the stock", stock, cartQuantity(), 0.001);
        // Meanwhile another till sells one of them.
        assertTrue(StandInBackend.call("Order/Post_settle?" + key.substring(1), "{\"order_payment\":\"现金\",\"order_money\":9,"
                + "\"order_receivable\":9,\"prlist\":[{\"product_id\":" + good.get("product_id") + ",\"product_num\":1,\"product_unitprice\":9}]}")
                .get("succeed").getAsBoolean());
        confirm(settle); // cash, preselected
        StandInBackend.idle(15);

        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("库存不足"));
        assertEquals("bill kept", stock, cartQuantity(), 0.001);
        assertEquals("only the other till's sale", stock - 1, good(app, key, 5).get("sv_p_storage").getAsDouble(), 0.001);
        assertEquals("settle page still open", settle, settle.getActivity().getSupportFragmentManager()
                .findFragmentByTag("RetailSettleFragment"));
    }

    @Test
    public void addOnPromotionOffersItsGoodsAtSettleAndSellsThemAtItsPrice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String key = login(app);
        // the shop has bought the promotions service (a test's own call: no payment completes here); its 加价购
        // 满5元加1元换购 takes the first good (3.50) and sells 原味薯片 70g at 1.00
        assertEquals(1, StandInBackend.call("standin/valueadded?" + key.substring(1), "{}").get("code").getAsInt());
        login(app); // the tills read the service from the login
        try {
            Fragment settle = openSettle(app, 0, 2);
            confirm(settle); // cash, preselected
            StandInBackend.idle(10);
            Dialog offer = ShadowDialog.getLatestDialog();
            StandInBackend.tap(item(offer.findViewById(R.id.recycler_promotion), 0));
            StandInBackend.idle(10);
            View good = item(offer.findViewById(R.id.recycler_product), 0);
            assertEquals("原味薯片 70g", ((TextView) good.findViewById(R.id.tv_product_name)).getText().toString());
            StandInBackend.tap(good);
            StandInBackend.tap(offer.findViewById(R.id.btn_ok));
            StandInBackend.idle(15);

            JsonObject order = StandInBackend.call("api/Settle/GetCashierInfo?orderId=" + field(settle, "mOrderNumber") + key, null)
                    .getAsJsonObject("data");
            // the sale: 2 × 3.50 and the add-on good at 1.00
            assertEquals(8.0, order.get("order_money").getAsDouble(), 0.001);
            JsonObject addOn = order.getAsJsonArray("list").get(1).getAsJsonObject();
            assertEquals(1005, addOn.get("product_id").getAsInt());
            assertEquals(1.0, addOn.get("product_unitprice").getAsDouble(), 0.001);
        } finally {
            com.torvito.total.constant.Constant.IS_PROMOTION = false;
        }
    }

    @Test
    public void fullGiveGivesTheGiftsOfTheTierTheCartReaches() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String key = login(app);
        // the shop's 满赠 takes 抽纸 3包装 (the 8th good) in tiers entered as 满5件送3件, then 满2件送1件
        assertEquals(1, StandInBackend.call("standin/valueadded?" + key.substring(1), "{}").get("code").getAsInt());
        login(app);
        try {
            Fragment settle = openSettle(app, 7, 2);
            confirm(settle);
            StandInBackend.idle(10);
            Dialog offer = ShadowDialog.getLatestDialog();
            StandInBackend.tap(item(offer.findViewById(R.id.recycler_promotion), 0));
            StandInBackend.idle(10);
            View first = item(offer.findViewById(R.id.recycler_product), 0);
            StandInBackend.tap(first);
            assertTrue(((android.widget.CompoundButton) first.findViewById(R.id.checkbox)).isChecked());
            // two bought reach only 满2件送1件: a second gift is refused
            View second = item(offer.findViewById(R.id.recycler_product), 1);
            StandInBackend.tap(second);
            assertEquals("已超出活动配置数量", ShadowToast.getTextOfLatestToast());
            assertFalse(((android.widget.CompoundButton) second.findViewById(R.id.checkbox)).isChecked());
        } finally {
            com.torvito.total.constant.Constant.IS_PROMOTION = false;
        }
    }

    private static double cartQuantity() {
        return LitePal.where("quantity>0").sum(RetailCartDB.class, "quantity", double.class);
    }

    private static String login(Application app) throws Exception {
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        assertNotNull(login);
        // ActivityLogin.goSystem sets the Kotlin token before it starts a home screen.
        ModulebaseInitKT.setToken(login.getValues().getAccess_token());
        return "&key=" + login.getValues().getAccess_token();
    }

    /** Starts the tablet home, taps the good at the given grid position, presses 收款 and returns the settle page. */
    private static Fragment openSettle(Application app, int position, int taps) throws Exception {
        RetailTableHome home = Robolectric.buildActivity(RetailTableHome.class).setup().get();
        // The shop has opened WeChat Pay in its back office (userconfig of the login).
        Login.getInstance().getUserInfo().getUserconfig().setSv_enable_wechatpay(true);
        StandInBackend.idle(15);
        for (int i = 0; i < taps; i++) {
            StandInBackend.tap(item(home.findViewById(R.id.rv_shop_list), position));
            StandInBackend.idle(1);
        }
        StandInBackend.idle(10);
        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(home.findViewById(R.id.tv_selected_cost));
        StandInBackend.idle(10);
        return home.getSupportFragmentManager().findFragmentByTag("RetailSettleFragment");
    }

    /** The 确定收款 key of the settle page's pad. */
    private static void confirm(Fragment settle) throws Exception {
        View keyboard = (View) field(field(settle, "binding"), "keyboardView");
        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(item(keyboard.findViewById(R.id.recycler_view), 18).findViewById(R.id.tv_ok_key));
    }

    /** A good of the cashier list (in the grid's order), as the server has it now. */
    private static JsonObject good(Context c, String key, int position) throws Exception {
        return StandInBackend.call("product/GetProductPcCashierList?pageIndex=1&pageSize=20" + key, null)
                .getAsJsonObject("values").getAsJsonArray("list").get(position).getAsJsonObject();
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

    private static View item(View view, int position) {
        RecyclerView list = (RecyclerView) view;
        list.scrollToPosition(position);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
