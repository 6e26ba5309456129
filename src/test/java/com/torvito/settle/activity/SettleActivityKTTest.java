package com.torvito.settle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torvito.modulebase.ModulebaseInitKT;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.network.entity.respond.ReverseknotDataRespondBean;
import com.torvito.retail.phone.activity.RetailPhoneActivityKT;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import java.math.BigInteger;
import java.net.URL;
import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Reverse settlement (job 13), its last step: the reversed bill's goods, taken from the till to settlement with
 * "antiID", are paid in cash and settled again as a new bill marked 反结账. Cashier with a member (job 5): the
 * member's points are offered for cash as the shop's setting says, and used they lower the bill and leave the member.
 */
@RunWith(RobolectricTestRunner.class)
public class SettleActivityKTTest {

    @Test
    public void reversedBillIsSettledAgainInCash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        // behind the login: what ActivityLogin sets once the edition check passes, and the base URL MyApplication
        // read at start (the stand-in's URL was saved after it)
        Login.setInstance(login);
        ModulebaseInitKT.setToken(login.getValues().getAccess_token());
        String key = login.getValues().getAccess_token();
        // a bill of 2 x 苹果汁 1L, reversed at the bill detail: its goods fetched, then the whole bill returned
        JsonObject sale = StandInBackend.call("Order/Post_settle?key=" + key, sale(1004, 2, 9.9));
        String id = StandInBackend.call("api/Settle/GetCashierInfo?key=" + key + "&orderId=" + sale.get("order_number").getAsString(), null)
                .getAsJsonObject("data").get("id").getAsString();
        ReverseknotDataRespondBean antidata = new Gson().fromJson(
                StandInBackend.call("api/Settle/GetReverseknotData?key=" + key + "&orderId=" + id, null), ReverseknotDataRespondBean.class);
        String md5 = String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest("8888".getBytes())));
        StandInBackend.call("api/UserModuleConfig?key=" + key + "&moduleCode=Refund_Password_Switch",
                "[{\"sv_user_configdetail_id\":311,\"sv_detail_value\":\"1\",\"sv_detail_is_enable\":true}]");
        StandInBackend.call("api/UserModuleConfig?key=" + key + "&moduleCode=Refund_Password_Value",
                "[{\"sv_user_configdetail_id\":321,\"sv_detail_value\":\"" + md5 + "\",\"sv_detail_is_enable\":true}]");
        StandInBackend.call("api/Settle/ReturnSales?key=" + key, "{\"orderId\":\"" + id + "\",\"refundPassword\":\"" + md5 + "\"}");

        Intent toTill = new Intent(app, RetailPhoneActivityKT.class).putExtra("antidata", antidata).putExtra("antiID", id);
        ActivityController<RetailPhoneActivityKT> screen = Robolectric.buildActivity(RetailPhoneActivityKT.class, toTill).setup();
        RetailPhoneActivityKT till = screen.get();
        StandInBackend.idle(15);
        StandInBackend.tap(till.findViewById(R.id.ll_shop_ok));
        Intent toSettle = Shadows.shadowOf(app).getNextStartedActivity();
        SettleActivityKT settle = Robolectric.buildActivity(SettleActivityKT.class, toSettle).setup().get();
        StandInBackend.idle(10);

        payInCash(settle);
        assertEquals("结算成功", ShadowToast.getTextOfLatestToast());
        JsonObject again = null;
        for (JsonElement e : StandInBackend.call("api/Settle/GetCashierBillList?key=" + key, "{\"page\":1,\"pagesize\":5}")
                .getAsJsonObject("data").getAsJsonArray("list"))
            if (again == null) again = e.getAsJsonObject();
        assertTrue(again.get("is_anti_settle_new").getAsBoolean());
        assertEquals(19.8, again.get("order_money1").getAsDouble(), 0.001);
        screen.pause().stop().destroy(); // leaving the till lets its shared cart (vita view model) go
    }

    @Test
    public void memberChosenAtTheTillIsOfferedPointsForCash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        ModulebaseInitKT.setToken(login.getValues().getAccess_token());
        String key = login.getValues().getAccess_token();
        // a bill's goods back in the till (the phone till lists no goods from the stand-in) with 张三 (120 points)
        JsonObject sale = StandInBackend.call("Order/Post_settle?key=" + key, sale(1004, 2, 9.9));
        String id = StandInBackend.call("api/Settle/GetCashierInfo?key=" + key + "&orderId=" + sale.get("order_number").getAsString(), null)
                .getAsJsonObject("data").get("id").getAsString();
        ReverseknotDataRespondBean antidata = new Gson().fromJson(
                StandInBackend.call("api/Settle/GetReverseknotData?key=" + key + "&orderId=" + id, null), ReverseknotDataRespondBean.class);
        Intent toTill = new Intent(app, RetailPhoneActivityKT.class).putExtra("antidata", antidata).putExtra("memberid", "5001");
        ActivityController<RetailPhoneActivityKT> screen = Robolectric.buildActivity(RetailPhoneActivityKT.class, toTill).setup();
        RetailPhoneActivityKT till = screen.get();
        StandInBackend.idle(15);
        StandInBackend.tap(till.findViewById(R.id.ll_shop_ok));
        SettleActivityKT settle = Robolectric.buildActivity(SettleActivityKT.class, Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        StandInBackend.idle(10);

        // points for cash at 100 points a yuan (cashier-data.json): 100 of the 120 points can be used
        assertEquals(View.VISIBLE, settle.findViewById(R.id.ll_jifen).getVisibility());
        assertEquals("100", ((TextView) settle.findViewById(R.id.tv_jifen)).getText().toString());
        assertEquals("结算19.8", ((TextView) settle.findViewById(R.id.tv_settle)).getText().toString()); // 2 x 9.90, as sold
        StandInBackend.tap(settle.findViewById(R.id.sw_use_jifen));
        StandInBackend.idle(5);
        assertEquals("结算18.8", ((TextView) settle.findViewById(R.id.tv_settle)).getText().toString()); // 100 points, 1.00 off
        payInCash(settle);
        assertEquals("结算成功", ShadowToast.getTextOfLatestToast());
        assertEquals(20, StandInBackend.call("api/UserV2/Get?Id=5001&key=" + key, null).getAsJsonObject("data").get("sv_mw_availablepoint").getAsInt());
        screen.pause().stop().destroy(); // leaving the till lets its shared cart (vita view model) go
    }

    /** The cash screen (job 13's cash step) for a bill of 3.00: 清空, then 0 and 5 leave 0 received (no leading zero), so no change and no 结算. */
    @Test
    public void leadingZeroCutOnTheCashScreenGivesNoChange() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent toCash = new Intent(app, ActivityCashPayKT.class).putExtra("OrderReceivePrice", 3.0);
        ActivityCashPayKT cash = Robolectric.buildActivity(ActivityCashPayKT.class, toCash).setup().get();
        StandInBackend.tap(cash.findViewById(R.id.btnClear));
        key(cash, "0");
        key(cash, "5");

        assertEquals("0", ((TextView) cash.findViewById(R.id.tv_actual_price)).getText().toString());
        assertEquals("-3.0", ((TextView) cash.findViewById(R.id.tv_change)).getText().toString());
        assertFalse(cash.findViewById(R.id.btnSettlement).isEnabled());
    }

    private static void key(Activity screen, String label) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        RecyclerView keys = screen.findViewById(R.id.keyboard_view).findViewById(R.id.recycler_view);
        for (int i = 0; i < keys.getChildCount(); i++) {
            TextView key = keys.getChildAt(i).findViewById(R.id.tv_key);
            if (label.contentEquals(key.getText())) {
                StandInBackend.tap(key);
                return;
            }
        }
        throw new AssertionError("no key " + label);
    }

    /** 结算, then 现金 in the pay dialog and 结算 on the cash screen, whose result goes back to the settle screen. */
    private static void payInCash(SettleActivityKT settle) throws Exception {
        StandInBackend.tap(settle.findViewById(R.id.tv_settle));
        StandInBackend.idle(5);
        Dialog pay = ShadowDialog.getLatestDialog();
        RecyclerView methods = pay.findViewById(R.id.rv_pay_method_list);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        StandInBackend.tap(methods.getChildAt(0)); // 现金
        Intent toCash = Shadows.shadowOf(settle).getNextStartedActivityForResult().intent;
        ActivityCashPayKT cash = Robolectric.buildActivity(ActivityCashPayKT.class, toCash).setup().get();
        StandInBackend.tap(cash.findViewById(R.id.btnSettlement));
        Shadows.shadowOf(settle).receiveResult(toCash, Activity.RESULT_OK, Shadows.shadowOf(cash).getResultIntent());
        StandInBackend.idle(10);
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
