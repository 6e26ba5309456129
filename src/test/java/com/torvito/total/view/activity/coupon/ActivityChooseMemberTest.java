/*
 * Creates a fresh cash coupon through the backend, opens the member picker for it, ticks the first
 * member, enters a copy count and confirms, then reads the coupon back to check its remaining
 * stock. login() must run before createCoupon and open(), because it installs the shared login and
 * sets the token both of them use. One test sends 2 of 5 copies and expects 3 to be left. The
 * other asks for 2 of a single copy and expects a refusal, with the stock still at 1.
 */
package com.torvito.total.view.activity.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Coupons: send (job 24): copies of a coupon are handed to a ticked member and leave the coupon's stock. */
@RunWith(RobolectricTestRunner.class)
public class ActivityChooseMemberTest {

    /**
     * token is the login's access token and is used as the key on every backend call here.
     */
    private String token, base;

    private void login() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        // The home screen (ActivityRetailHome.initData) installs the saved login.
        Login.setInstance(login);
        token = login.getValues().getAccess_token();
        base = StandInBackend.start(app);
    }

    /**
     * Builds and sets up the picker with the coupon id as its only extra, then idles so the member
     * list can load before a row is looked up.
     */
    private ActivityChooseMember open(String couponId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // ActivityCouponFunction.sendCoupon passes the coupon's id.
        Intent intent = new Intent(app, ActivityChooseMember.class).putExtra("sv_coupon_id", couponId);
        ActivityChooseMember a = Robolectric.buildActivity(ActivityChooseMember.class, intent).setup().get();
        StandInBackend.idle(10);
        return a;
    }

    private static void tickMember(ActivityChooseMember a, int position) {
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out yet, so the
        // tap below would throw NullPointerException without this short idle.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        // Tapping rl_member in the row ticks that member. Position 0 is the first member the
        // screen lists.
        StandInBackend.tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rl_member));
    }

    @Test
    public void tickedMemberGetsTheCopies() throws Exception {
        login();
        // 5 copies are created, so after 2 are sent the stock check expects 5 − 2 = 3.
        String id = createCoupon("会员专享券", 5);
        ActivityChooseMember a = open(id);
        tickMember(a, 0);
        ((EditText) a.findViewById(R.id.et_send_count)).setText("2");
        StandInBackend.tap(a.findViewById(R.id.btn_confirm));
        StandInBackend.idle(10);

        assertEquals("发放成功", ShadowToast.getTextOfLatestToast());
        // The caller gets result code 10 and a send_success flag; the false default means a
        // missing extra fails the check.
        assertEquals(10, shadowOf(a).getResultCode());
        assertTrue(shadowOf(a).getResultIntent().getBooleanExtra("send_success", false));
        assertEquals(3, coupon(id).get("sv_coupon_surplus_num").getAsInt());
    }

    @Test
    public void moreCopiesThanLeftAreRefused() throws Exception {
        login();
        // Only one copy exists, so asking for 2 must be refused before anything leaves the stock.
        String id = createCoupon("限量券", 1);
        ActivityChooseMember a = open(id);
        tickMember(a, 0);
        ((EditText) a.findViewById(R.id.et_send_count)).setText("2");
        StandInBackend.tap(a.findViewById(R.id.btn_confirm));
        StandInBackend.idle(10);

        assertEquals("优惠券剩余数量不足", ShadowToast.getTextOfLatestToast());
        assertTrue(!a.isFinishing());
        assertEquals(1, coupon(id).get("sv_coupon_surplus_num").getAsInt());
    }

    /** Creates a cash coupon on the server as ActivityAddCoupon sends it; returns its id. */
    private String createCoupon(String name, int copies) throws Exception {
        // The JSON body is built by hand with every value as a string. The name is inserted
        // unescaped, so it must contain no quote or backslash. The values give a money value of 5,
        // a condition of 20, 30 days and validity type 1.
        String body = "{\"sv_coupon_name\":\"" + name + "\",\"sv_coupon_type\":\"0\",\"sv_coupon_money\":\"5\","
                + "\"sv_coupon_use_conditions\":\"20\",\"sv_coupon_toal_num\":\"" + copies + "\","
                + "\"sv_coupon_numday\":\"30\",\"sv_coupon_termofvalidity_type\":\"1\"}";
        // The response's values field holds the new coupon's id as a string, which open() and
        // coupon() use.
        return StandInBackend.call("System/CreateOrUpdateCoupon?key=" + token, body).get("values").getAsString();
    }

    private JsonObject coupon(String id) throws Exception {
        // No search term and a page of 1000: the whole list is scanned for the id instead of
        // searching by name.
        JsonArray list = StandInBackend.call("System/GetCouponPageList?key=" + token + "&pageIndex=1&pageSize=1000&couponState=-1", null)
                .getAsJsonArray("values");
        // Ids are compared as strings. The method returns null when no row has the id.
        for (int i = 0; i < list.size(); i++)
            if (list.get(i).getAsJsonObject().get("sv_coupon_id").getAsString().equals(id)) return list.get(i).getAsJsonObject();
        return null;
    }
}
