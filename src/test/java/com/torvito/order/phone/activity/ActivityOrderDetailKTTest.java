package com.torvito.order.phone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.torvito.modulebase.network.entity.respond.CashierInfo;
import com.torvito.modulebase.network.entity.respond.GetCashierBillData;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.network.entity.respond.ReverseknotDataRespondBean;
import com.torvito.retail.phone.activity.RetailPhoneActivityKT;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import com.torvito.modulebase.ModulebaseInitKT;

import java.math.BigInteger;
import java.net.URL;
import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Bill detail (job 14; a line keeps the tastes and add-ons it was settled with), returning goods with the refund password (job 12) and reverse settlement (job 13) from the
 * phone bill detail: ActivityOrderDetailKT with the "orderInfo" the order list passes.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityOrderDetailKTTest {

    /**
     * The plain password: setRefundPassword stores its upper-case MD5, and enterPassword types it
     * as it is.
     */
    private static final String REFUND_PASSWORD = "8888";
    /**
     * Both are set by sellAndFind, so each test calls it before open, token or stock.
     */
    private Application app;
    private Login login;

    @Test
    public void showsTheSaleWithItsLines() throws Exception {
        // Product 1003, 2 at 3.0, gives 6.0 received in cash and a single product line; an
        // untouched bill still offers reverse settlement.
        ActivityOrderDetailKT detail = open(sellAndFind(1003, 2, 3.0));
        assertEquals("6.0", text(detail, R.id.tv_actual_receive));
        assertEquals("现金(6.0)", text(detail, R.id.tv_payment));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_anti).getVisibility());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_order_product_list)).getAdapter().getItemCount());
    }

    /** A line settled with a taste and an add-on (ProductTasteList, as the catering till sends it): the detail's lines (CashierInfo) carry them. */
    @Test
    public void lineKeepsTheTasteAndAddOnItWasSettledWith() throws Exception {
        // Both entries go out in ProductTasteList; the first is expected back in taste_data and
        // the second, which carries a price, in cateringchargingjson.
        ActivityOrderDetailKT detail = open(sellAndFind(1003, 1, 3.0, "[{\"sv_taste_data_name\":\"微辣\",\"sv_taste_data_type\":0},"
                + "{\"sv_taste_data_name\":\"加蛋\",\"sv_taste_data_type\":1,\"sv_taste_price\":2}]"));
        CashierInfo line = detail.getCashierInfoData().getList().get(0);
        assertTrue(line.getTaste_data(), String.valueOf(line.getTaste_data()).contains("微辣"));
        assertTrue(String.valueOf(line.getCateringchargingjson()), String.valueOf(line.getCateringchargingjson()).contains("加蛋"));
    }

    @Test
    public void returnOfOneItemNeedsTheRefundPasswordAndPutsItBackInStock() throws Exception {
        // 3 of product 1002 at 4.0 are sold and one is returned, so stock must rise by exactly 1.
        String id = sellAndFind(1002, 3, 4.0);
        setRefundPassword();
        // Stock is read after the sale and before the return, so only the return's effect is
        // measured.
        double stock = stock(1002);
        ActivityOrderDetailKT detail = open(id);
        StandInBackend.tap(detail.findViewById(R.id.tv_tuihuo));
        Dialog returns = ShadowDialog.getLatestDialog();
        RecyclerView lines = returns.findViewById(R.id.rv_order_product_list);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        // One tap on the first line's plus picks a return quantity of one.
        StandInBackend.tap(lines.getChildAt(0).findViewById(R.id.iv_plus));
        StandInBackend.tap(returns.findViewById(R.id.btnOk));

        // A wrong password goes first; it must be refused and leave stock unchanged.
        enterPassword("1234");
        assertEquals("退款密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(stock, stock(1002), 0.001);

        StandInBackend.idle(13); // past the button's repeat-click guard (AntiShakeUtilKT, 1.2 s)
        Thread.sleep(1000);
        // The return dialog is still open, so its OK is tapped again for the second try.
        StandInBackend.tap(returns.findViewById(R.id.btnOk));
        enterPassword(REFUND_PASSWORD);
        assertEquals(stock + 1, stock(1002), 0.001);
        // Order state reads 0 for an untouched bill, 1 after this partial return and 2 after a
        // reverse settlement.
        assertEquals(1, orderState(id));
        assertTrue("return dialog closed", !returns.isShowing());
        // a partly returned bill can't be reversed any more
        ActivityOrderDetailKT again = open(id);
        assertEquals(View.GONE, again.findViewById(R.id.tv_anti).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_tuihuo).getVisibility());
    }

    @Test
    public void returnWithNoItemChosenIsRefusedBeforeThePassword() throws Exception {
        // Nothing is picked in the dialog, so OK is refused before any password is asked.
        String id = sellAndFind(1001, 1, 3.5);
        setRefundPassword();
        ActivityOrderDetailKT detail = open(id);
        StandInBackend.tap(detail.findViewById(R.id.tv_tuihuo));
        Dialog returns = ShadowDialog.getLatestDialog();
        StandInBackend.tap(returns.findViewById(R.id.btnOk));
        assertEquals("请选择退货商品", ShadowToast.getTextOfLatestToast());
        // The latest dialog is still the return dialog, which shows that no password dialog
        // opened; state 0 means the bill is unchanged.
        assertEquals(returns, ShadowDialog.getLatestDialog());
        assertEquals(0, orderState(id));
    }

    /** A bill whose detail does not load (the server has no such order): the return button, still shown, does nothing. */
    @Test
    public void returnTappedWhenTheDetailDidNotLoadDoesNothing() throws Exception {
        sellAndFind(1001, 1, 3.5);
        // A bill made locally with an id and number the server does not have; the sale above only
        // serves to set app and login.
        GetCashierBillData gone = new GetCashierBillData("99999999", "X99999999", null, null, 0, 0, false, "现金", 3.5, null, 0.0);
        Intent intent = new Intent(app, ActivityOrderDetailKT.class).putExtra("orderInfo", gone);
        ActivityOrderDetailKT detail = Robolectric.buildActivity(ActivityOrderDetailKT.class, intent).setup().get();
        StandInBackend.idle(10);
        StandInBackend.tap(detail.findViewById(R.id.tv_tuihuo));
        Dialog latest = ShadowDialog.getLatestDialog();
        // Passes if no dialog was shown or if the latest one lacks btn_all, which the return
        // dialog is taken to have.
        assertTrue("no return dialog", latest == null || latest.findViewById(R.id.btn_all) == null);
    }

    @Test
    public void reverseSettlementReturnsTheBillAndReopensItsGoodsAtTheTill() throws Exception {
        // 2 of product 1005 at 6.5; the reverse must put both units back in stock.
        String id = sellAndFind(1005, 2, 6.5);
        setRefundPassword();
        double stock = stock(1005);
        ActivityOrderDetailKT detail = open(id);
        StandInBackend.tap(detail.findViewById(R.id.tv_anti));
        Dialog anti = ShadowDialog.getLatestDialog();
        MaterialSpinner reason = anti.findViewById(R.id.anti_reason);
        StandInBackend.tap(reason);
        ListView choices = reason.getListView();
        // The reason is picked by matching each spinner row's text and tapping that row.
        for (int i = 0; i < choices.getChildCount(); i++)
            if ("商品原因，客户退货".equals(((TextView) choices.getChildAt(i)).getText().toString()))
                StandInBackend.tap(choices.getChildAt(i));
        StandInBackend.idle(2); // a list row's click follows its pressed state
        assertEquals("商品原因，客户退货", reason.getText().toString());
        StandInBackend.tap(anti.findViewById(R.id.btnOk));
        enterPassword(REFUND_PASSWORD);

        // The reverse starts the retail till with the bill's id as antiID and its goods as
        // antidata, so they can be sold again.
        Intent next = StandInBackend.awaitStarted(app, 20);
        assertEquals(RetailPhoneActivityKT.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("antiID"));
        ReverseknotDataRespondBean again = next.getParcelableExtra("antidata");
        // The reopened line is the sale's own line: product 1005 with quantity 2.
        assertEquals(1005, (int) again.getData().getBuyStepDtos().get(0).getProductId());
        assertEquals(2.0, again.getData().getBuyStepDtos().get(0).getNumber(), 0.001);
        // State 2 marks the reversed bill, the full 2 units return to stock, and the detail screen
        // closes.
        assertEquals(2, orderState(id));
        assertEquals(stock + 2, stock(1005), 0.001);
        assertTrue(detail.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    private ActivityOrderDetailKT open(String orderId) throws Exception {
        // Looks for the bill in the first 50 of the bill list; if the order is not among them,
        // assertNotNull fails the test.
        JsonObject list = StandInBackend.call("api/Settle/GetCashierBillList?key=" + token(), "{\"page\":1,\"pagesize\":50}");
        GetCashierBillData bill = null;
        for (com.google.gson.JsonElement e : list.getAsJsonObject("data").getAsJsonArray("list"))
            if (orderId.equals(e.getAsJsonObject().get("id").getAsString())) bill = new Gson().fromJson(e, GetCashierBillData.class);
        assertNotNull(bill);
        // The bill goes in under "orderInfo", the extra the detail screen reads, and the wait lets
        // the detail load.
        Intent intent = new Intent(app, ActivityOrderDetailKT.class).putExtra("orderInfo", bill);
        ActivityOrderDetailKT detail = Robolectric.buildActivity(ActivityOrderDetailKT.class, intent).setup().get();
        StandInBackend.idle(10);
        return detail;
    }

    /**
     * Types into the latest dialog's et_remark and confirms; both the wrong and the right password
     * go through here.
     */
    private void enterPassword(String password) throws Exception {
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.et_remark)).setText(password);
        StandInBackend.tap(ask.findViewById(R.id.btnOk));
        StandInBackend.idle(10);
    }

    private static String text(ActivityOrderDetailKT a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private String token() {
        return login.getValues().getAccess_token();
    }

    /** Logs in (behind the edition check) and makes a cash sale; returns the order's id. */
    private String sellAndFind(int productId, double num, double price) throws Exception {
        return sellAndFind(productId, num, price, "[]");
    }

    /** The same, the line with the tastes and add-ons (ProductTasteList) given. */
    private String sellAndFind(int productId, double num, double price, String tastes) throws Exception {
        // Each call logs in again and installs the login, so a test can start with a sale and
        // nothing set before it.
        app = RuntimeEnvironment.getApplication();
        login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        begin(app, login);
        String number = sell(app, login, productId, num, price, tastes);
        // Post_settle returns an order number, and GetCashierInfo maps it to the id that the
        // detail and state queries use.
        return StandInBackend.call("api/Settle/GetCashierInfo?key=" + token() + "&orderId=" + number, null)
                .getAsJsonObject("data").get("id").getAsString();
    }

    /** The refund password as the settings screen saves it: switch on, value MD5 in upper case. */
    private void setRefundPassword() throws Exception {
        // %032X pads the digest to 32 upper-case hex digits and keeps the leading zeros that
        // BigInteger would drop.
        String md5 = String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(REFUND_PASSWORD.getBytes())));
        // The switch is set to 1 and the hashed value is stored, each through the module config
        // call with its moduleCode.
        StandInBackend.call("api/UserModuleConfig?key=" + token() + "&moduleCode=Refund_Password_Switch", "[{\"sv_user_configdetail_id\":311,\"sv_detail_value\":\"1\",\"sv_detail_is_enable\":true}]");
        StandInBackend.call("api/UserModuleConfig?key=" + token() + "&moduleCode=Refund_Password_Value", "[{\"sv_user_configdetail_id\":321,\"sv_detail_value\":\"" + md5 + "\",\"sv_detail_is_enable\":true}]");
    }

    private double stock(int productId) throws Exception {
        // Stock comes from the first 100 goods of the cashier product list; a product outside them
        // fails with an AssertionError.
        JsonObject goods = StandInBackend.call("product/GetProductPcCashierList?key=" + token() + "&pageIndex=1&pageSize=100", null);
        for (com.google.gson.JsonElement e : goods.getAsJsonObject("values").getAsJsonArray("list"))
            if (e.getAsJsonObject().get("product_id").getAsInt() == productId) return e.getAsJsonObject().get("sv_p_storage").getAsDouble();
        throw new AssertionError("no good " + productId);
    }

    private int orderState(String id) throws Exception {
        return StandInBackend.call("api/Settle/GetCashierInfo?key=" + token() + "&orderId=" + id, null)
                .getAsJsonObject("data").get("order_state").getAsInt();
    }

    /**
     * Behind the login: the token ActivityLogin hands the Kotlin client once the edition check passes, and the base URL
     * that MyApplication read at start (the stand-in's URL was saved after it).
     */
    private static void begin(Application app, Login login) {
        // Sets the saved login and the token that the Kotlin client sends.
        Login.setInstance(login);
        ModulebaseInitKT.setToken(login.getValues().getAccess_token());
    }

    /** A cash sale as the cashier screen posts it (Order/Post_settle); returns the order number. */
    private static String sell(Application app, Login login, int productId, double num, double price, String tastes) throws Exception {
        JsonObject line = new JsonObject();
        // tastes is parsed as JSON, so it must be a valid array text, such as [] for none.
        line.add("ProductTasteList", com.google.gson.JsonParser.parseString(tastes));
        line.addProperty("product_id", productId);
        line.addProperty("product_num", num);
        line.addProperty("product_unitprice", price);
        // The line total is num * price, for example 3 * 4.0 = 12.0, and the order money and
        // amount receivable are the same figure, all paid in cash.
        line.addProperty("product_total", num * price);
        JsonObject body = new JsonObject();
        com.google.gson.JsonArray prlist = new com.google.gson.JsonArray();
        prlist.add(line);
        body.add("prlist", prlist);
        body.addProperty("order_payment", "现金");
        body.addProperty("order_money", num * price);
        body.addProperty("order_receivable", num * price);
        return StandInBackend.call("Order/Post_settle?key=" + login.getValues().getAccess_token(), body.toString()).get("order_number").getAsString();
    }
}
