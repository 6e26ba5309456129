/*
 * Opens the coupon list with the retail login and works on its first row. It follows the share
 * button to the started intent, fetches the claim code behind its address from the backend, then
 * opens that coupon's detail screen and checks the counts and the lists of copies. The detail
 * activity is built by hand from the intent the list started for a result, because Robolectric
 * records started activities instead of launching them.
 */
package com.torvito.total.view.activity.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Coupons (job 24): a coupon's share code, and its detail with the copies handed out, not used and used. */
@RunWith(RobolectricTestRunner.class)
public class ActivityCouponFunctionTest {

    @Test
    public void couponIsSharedAndShowsItsCopies() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        ActivityCouponFunction list = Robolectric.buildActivity(ActivityCouponFunction.class).setup().get();
        StandInBackend.idle(10);
        RecyclerView rows = list.findViewById(R.id.rv_coupon);
        // Row 0 is the coupon whose name and counts are asserted below.
        View row = rows.findViewHolderForAdapterPosition(0).itemView;

        // 分享: the coupon's claim code, at an address of the stand-in
        StandInBackend.tap(row.findViewById(R.id.ibShare));
        // The share screen's intent is the next one the app starts; its Agreement extra carries
        // the page address.
        Intent share = StandInBackend.awaitStarted(app, 30);
        assertNotNull(share);
        String url = share.getStringExtra("Agreement");
        // Only the part of the address from "standin/" onward is passed to call, as a relative
        // path. If that marker is missing, indexOf gives -1 and substring throws.
        JsonObject code = StandInBackend.call(url.substring(url.indexOf("standin/")), null).getAsJsonObject("data");
        assertEquals("满30减5", code.get("sv_coupon_name").getAsString());

        StandInBackend.tap(row.findViewById(R.id.rl_detail));
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        ActivityCouponDetail detail = Robolectric.buildActivity(ActivityCouponDetail.class, open).setup().get();
        StandInBackend.idle(10);
        assertEquals("满30减5", ((TextView) detail.findViewById(R.id.tv_coupon_condition)).getText().toString());
        // Expected counts for this coupon: 1 on tv_has_send and 9 on tv_has_get.
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_has_send)).getText().toString());
        assertEquals("9", ((TextView) detail.findViewById(R.id.tv_has_get)).getText().toString());
        // the one copy, member 5001's, is not used yet; the used ones are none
        RecyclerView copies = detail.findViewById(R.id.rv_coupon);
        assertEquals(1, copies.getAdapter().getItemCount());
        // After switching with ll_hexiao, the same rv_coupon list holds the used copies, so the
        // visible iv_nodata image is the check that there are none.
        StandInBackend.tap(detail.findViewById(R.id.ll_hexiao));
        StandInBackend.idle(10);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_nodata).getVisibility());
    }
}
