/*
 * Drives the add-coupon screen with the retail login and checks the result two ways: on the screen
 * (finishing, result code, toast) and by reading the shop's coupon list back from the backend by
 * name. Each test must call open() first, because it installs the shared login, keeps the token
 * that serverCoupon needs and builds the activity that type() and the taps act on. One test saves
 * a valid cash coupon and checks its stored fields. The other enters a face value above the
 * minimum spend and checks that the save is refused and nothing is stored.
 */
package com.torvito.total.view.activity.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import java.net.URLEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Coupons: create (job 24): a cash coupon valid for some days is saved to the shop and the screen reports back. */
@RunWith(RobolectricTestRunner.class)
public class ActivityAddCouponTest {

    /**
     * Rebuilt by open() for each test; every tap and every type() call in a test acts on this one
     * instance.
     */
    private ActivityAddCoupon a;
    /**
     * Access token of the current login, sent as the key query parameter on each backend read in
     * serverCoupon.
     */
    private String token;

    private void open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The login is installed before the activity is built and set up, so it is already in
        // place at the screen's first lifecycle call.
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        // The home screen (ActivityRetailHome.initData) installs the saved login.
        Login.setInstance(login);
        token = login.getValues().getAccess_token();
        a = Robolectric.buildActivity(ActivityAddCoupon.class).setup().get();
    }

    /**
     * Sets the text directly, with no key events. A view that is not an EditText fails with
     * ClassCastException.
     */
    private void type(int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void cashCouponIsCreatedOnTheServer() throws Exception {
        open();
        // The coupon type and the days-based validity are chosen before the fields are filled in;
        // this test expects validity type 1 on the server after ticking cb_days.
        StandInBackend.tap(a.findViewById(R.id.rb_cash_coupon));
        StandInBackend.tap(a.findViewById(R.id.cb_days));
        type(R.id.et_coupon_name, "满50减10");
        type(R.id.et_face_value, "10");
        type(R.id.et_lowest_value, "50");
        type(R.id.et_amount, "100");
        type(R.id.et_days, "30");
        // tv_menu_name is the save action; idle(10) then gives the save time to run before the
        // screen state is checked.
        StandInBackend.tap(a.findViewById(R.id.tv_menu_name));
        StandInBackend.idle(10);

        assertTrue(a.isFinishing());
        // 6 is the result code the caller is expected to receive after a successful save.
        assertEquals(6, shadowOf(a).getResultCode());
        // The coupon is read back from the server by name, so the checks cover what was stored and
        // not only what the screen showed.
        JsonObject c = serverCoupon("满50减10");
        assertEquals("满50减10", c.get("sv_coupon_name").getAsString());
        assertEquals(0, c.get("sv_coupon_type").getAsInt());
        assertEquals(10, c.get("sv_coupon_money").getAsDouble(), 0.001);
        assertEquals(1, c.get("sv_coupon_termofvalidity_type").getAsInt());
        // The stock equals the 100 typed into et_amount, since no copies have been handed out yet.
        assertEquals(100, c.get("sv_coupon_surplus_num").getAsInt());
    }

    @Test
    public void faceValueAboveTheMinimumSpendIsRefused() throws Exception {
        open();
        StandInBackend.tap(a.findViewById(R.id.rb_cash_coupon));
        StandInBackend.tap(a.findViewById(R.id.cb_days));
        type(R.id.et_coupon_name, "大额券");
        // A face value of 80 against a minimum spend of 50 breaks the rule that the face value may
        // not exceed the minimum, so the screen must refuse the save.
        type(R.id.et_face_value, "80");
        type(R.id.et_lowest_value, "50");
        type(R.id.et_amount, "10");
        type(R.id.et_days, "7");
        StandInBackend.tap(a.findViewById(R.id.tv_menu_name));
        StandInBackend.idle(10);

        assertEquals("优惠券面值不能大于最低消费", ShadowToast.getTextOfLatestToast());
        assertTrue(!a.isFinishing());
        // serverCoupon returns null when the name search finds no row, which shows that nothing
        // was created.
        assertEquals(null, serverCoupon("大额券"));
    }

    /** The shop's coupon of that name as the coupon list screen reads it, or null. */
    private JsonObject serverCoupon(String name) throws Exception {
        // The name is URL-encoded as UTF-8 because it holds Chinese characters and goes into the
        // query string.
        JsonArray list = StandInBackend.call("System/GetCouponPageList?key=" + token + "&pageIndex=1&pageSize=100&couponState=-1&seachStr="
                + URLEncoder.encode(name, "UTF-8"), null).getAsJsonArray("values");
        // Only the first row is returned, so each test gives its coupon a name that matches a
        // single coupon.
        return list.size() == 0 ? null : list.get(0).getAsJsonObject();
    }
}
