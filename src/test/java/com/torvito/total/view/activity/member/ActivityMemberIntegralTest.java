/*
 * Checks that a member's points history, reached from the member detail screen, lists point
 * changes newest first and shows the total, used and available points. Each test logs in, stores
 * the login with Login.setInstance and uses its access token as the key for direct
 * StandInBackend.call requests. Those requests record point changes for member 5002 before any
 * screen is built. The test then reads the member from api/UserV2/Get into the bean that the
 * detail screen expects, builds the detail, taps it, and builds each next activity from the intent
 * that the tap started.
 */
package com.torvito.total.view.activity.member;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.entity.member.MemberBean2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Member points (job 21): the member detail's points open the member's points history, newest first, with the points used. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMemberIntegralTest {

    @Test
    public void memberDetailOpensThePointsHistory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        // Set before any activity is built, so the screens start with this login already in place;
        // the direct calls below reuse the same token.
        Login.setInstance(login);
        String key = login.getValues().getAccess_token();
        // points added and deducted on the points screen (ActivityIntegral), as it posts them
        StandInBackend.call("api/Member/UpdateIntegralV2?key=" + key, "{\"memberId\":\"5002\",\"type\":1,\"integral\":30,\"svMprReason\":\"活动赠送\"}");
        // In UpdateIntegralV2, type 1 adds points and type 0 deducts them. The deduction is posted
        // after the addition, so it is the newest entry and is expected at position 0 of the
        // history.
        StandInBackend.call("api/Member/UpdateIntegralV2?key=" + key, "{\"memberId\":\"5002\",\"type\":0,\"integral\":10,\"svMprReason\":\"\"}");
        // a top-up at the member's balance screen (RechargeBody)
        StandInBackend.call("api/RechargeableV2/Recharge?key=" + key, "{\"member_id\":\"5002\",\"sv_mrr_type\":0,\"sv_mrr_money\":50,\"sv_mrr_payment\":\"现金\"}");

        // the member as the member list passes it to the detail (ActivityMemberTest)
        MemberBean2.DataBean.DatasBean member = new Gson().fromJson(
                StandInBackend.call("api/UserV2/Get?Id=5002&key=" + key, null).getAsJsonObject("data"), MemberBean2.DataBean.DatasBean.class);
        // The member is read after the changes above, so the available points it carries already
        // include them; that value is what the newest history row must show as its balance after
        // the change.
        Activity detail = Robolectric.buildActivity(ActivityMemberNewDetail.class,
                new Intent(app, ActivityMemberNewDetail.class).putExtra("selected_member", member)).setup().get();
        StandInBackend.idle(10);
        StandInBackend.tap(detail.findViewById(R.id.tv_integral));
        // The started intent is kept rather than used at once, because the balance screen is
        // opened and checked before the history activity is built from this intent.
        Intent history = StandInBackend.awaitStarted(app, 5);
        assertEquals(ActivityMemberIntegral.class.getName(), history.getComponent().getClassName());
        StandInBackend.tap(detail.findViewById(R.id.tv_balance));
        // The top-up posted above is the only balance record, so the first row of the balance list
        // must be that top-up, showing the shop it was made at.
        Activity balance = Robolectric.buildActivity(ActivityMemberBalance.class, StandInBackend.awaitStarted(app, 5)).setup().get();
        StandInBackend.idle(10);
        assertEquals("消费店铺：邻家便利超市", text(((RecyclerView) balance.findViewById(R.id.recycler_view)).getChildAt(0), R.id.tv_cost_shop));

        Activity points = Robolectric.buildActivity(ActivityMemberIntegral.class, history).setup().get();
        StandInBackend.idle(10);
        RecyclerView list = points.findViewById(R.id.recycler_view);
        // The layout manager only returns views for rows that have been laid out, so without this
        // idle findViewByPosition can return null.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 0 is the newest entry (the 10-point deduction) and position 1 is the older
        // 30-point addition, which is why the names read last and first.
        View last = list.getLayoutManager().findViewByPosition(0), first = list.getLayoutManager().findViewByPosition(1);
        assertEquals("扣除积分", text(last, R.id.tv_name));
        assertEquals("-10", text(last, R.id.tv_change_count));
        assertEquals("变动后：" + member.getSv_mw_availablepoint(), text(last, R.id.tv_change_after));
        assertEquals("增加积分", text(first, R.id.tv_name));
        assertEquals("+30", text(first, R.id.tv_change_count));
        // The deduction of 10 does not lower the running total; only additions count toward it.
        assertEquals("70", ((TextView) points.findViewById(R.id.tv_total_integral)).getText().toString()); // 累计积分 40 + 30
    }

    @Test
    public void historyShowsThePointsUsed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        String key = login.getValues().getAccess_token();
        // 400 points given and 75 deducted on the points screen (ActivityIntegral); a cup (300) and a bag (50) taken for
        // 350 points at the gift exchange (IntegralExchangeBody list)
        StandInBackend.call("api/Member/UpdateIntegralV2?key=" + key, "{\"memberId\":\"5002\",\"type\":1,\"integral\":400,\"svMprReason\":\"\"}");
        // Together with the 400 added above, these give used points of 75 deducted plus 350
        // exchanged.
        StandInBackend.call("api/Member/UpdateIntegralV2?key=" + key, "{\"memberId\":\"5002\",\"type\":0,\"integral\":75,\"svMprReason\":\"\"}");
        // SaveExchange takes an array with one entry per gift. Each entry here has quantity 1, and
        // the two gifts together cost 350 points.
        StandInBackend.call("api/Member/SaveExchange?key=" + key, "[{\"member_id\":\"5002\",\"sv_gift_id\":802,\"sv_giftchangenumber\":1},"
                + "{\"member_id\":\"5002\",\"sv_gift_id\":801,\"sv_giftchangenumber\":1}]");

        // Read after every change, so the bean passed to the detail screen reflects the given,
        // deducted and exchanged points.
        MemberBean2.DataBean.DatasBean member = new Gson().fromJson(
                StandInBackend.call("api/UserV2/Get?Id=5002&key=" + key, null).getAsJsonObject("data"), MemberBean2.DataBean.DatasBean.class);
        Activity detail = Robolectric.buildActivity(ActivityMemberNewDetail.class,
                new Intent(app, ActivityMemberNewDetail.class).putExtra("selected_member", member)).setup().get();
        StandInBackend.idle(10);
        StandInBackend.tap(detail.findViewById(R.id.tv_integral));
        Activity points = Robolectric.buildActivity(ActivityMemberIntegral.class, StandInBackend.awaitStarted(app, 5)).setup().get();
        StandInBackend.idle(10);
        assertEquals("425", ((TextView) points.findViewById(R.id.tv_used_integral)).getText().toString()); // 已用 75 + 350
        assertEquals("15", ((TextView) points.findViewById(R.id.tv_available_integral)).getText().toString()); // 40 + 400 - 425
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView, and
     * NullPointerException if the row is null or has no view with that id.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
