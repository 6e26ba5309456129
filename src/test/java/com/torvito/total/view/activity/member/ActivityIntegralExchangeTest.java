/*
 * Follows a points exchange under Robolectric. Member 5001's detail screen opens
 * ActivityIntegralExchange, which starts ActivityIntegralGoodsList to pick a gift. The test builds
 * that picker itself and feeds its result back with receiveResult, as returning from it would.
 * After the exchange it compares the member's points on StandInBackend and on screen with the
 * points held before, and checks the first gift's exchange count. It then opens
 * ActivityExchangeRecord and finds the gift listed. get relies on the token field set after login.
 */
package com.torvito.total.view.activity.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.entity.member.MemberBean2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Points exchange (job 21): a gift picked from the gift list is taken for the member's points and listed in 兑换记录. */
@RunWith(RobolectricTestRunner.class)
public class ActivityIntegralExchangeTest {

    private String base, token;

    /**
     * path must already carry a query string, since the key is joined with '&'; the reply comes
     * back as parsed JSON.
     */
    private JsonObject get(String path) throws Exception {
        return StandInBackend.call(path + "&key=" + token, null);
    }

    private static void layout(RecyclerView list) {
        // Runs the main looper over 100 ms of clock so the list is laid out; without it,
        // findViewHolderForAdapterPosition gives null.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
    }

    @Test
    public void exchangesPointsForAGift() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        base = StandInBackend.start(app);
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as a passed login does
        token = login.getValues().getAccess_token();
        // Member 5001's data, read before the exchange; it supplies both the starting points and
        // the member passed to the detail.
        JsonObject member = get("api/UserV2/Get?Id=5001").getAsJsonObject("data");
        double before = member.get("sv_mw_availablepoint").getAsDouble();

        // the member detail's 积分兑换 tile passes its member on
        Activity detail = Robolectric.buildActivity(ActivityMemberNewDetail.class, new Intent(app, ActivityMemberNewDetail.class)
                .putExtra("selected_member", new Gson().fromJson(member, MemberBean2.DataBean.DatasBean.class))).setup().get();
        StandInBackend.idle(10);
        assertEquals("2", ((TextView) detail.findViewById(R.id.tv_jici)).getText().toString()); // 计次: times-card items with uses left
        // Child 1 of the tile grid is the 积分兑换 tile, so the order of the tiles matters here.
        StandInBackend.tap(((android.widget.GridView) detail.findViewById(R.id.gv_member_details)).getChildAt(1));
        // The exchange screen is built from the intent the tile started, so it gets the member
        // extras the detail put in it.
        Activity exchange = Robolectric.buildActivity(ActivityIntegralExchange.class, StandInBackend.awaitStarted(app, 5)).setup().get();
        StandInBackend.tap(exchange.findViewById(R.id.btn_add_goods));
        // The add-goods button starts the gift list for a result; that request is fetched here.
        Intent pick = shadowOf(exchange).getNextStartedActivityForResult().intent;
        assertEquals(ActivityIntegralGoodsList.class.getName(), pick.getComponent().getClassName());

        Activity gifts = Robolectric.buildActivity(ActivityIntegralGoodsList.class, pick).setup().get();
        StandInBackend.idle(5);
        RecyclerView list = gifts.findViewById(R.id.recycler_view);
        layout(list);
        // The first gift listed must be 环保购物袋, the one ticked next.
        assertEquals("环保购物袋", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());
        StandInBackend.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox));
        // btn_send sets the picker's result with the ticked gift.
        StandInBackend.tap(gifts.findViewById(R.id.btn_send));
        // Passes the picker's result code and intent to the exchange screen, as its return would.
        shadowOf(exchange).receiveResult(pick, shadowOf(gifts).getResultCode(), shadowOf(gifts).getResultIntent());

        StandInBackend.tap(exchange.findViewById(R.id.btn_exchange));
        StandInBackend.idle(8);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // The gift costs 50 points, the cost the record row shows at the end; the member's server
        // balance drops by exactly that.
        assertEquals(before - 50, get("api/UserV2/Get?Id=5001").getAsJsonObject("data").get("sv_mw_availablepoint").getAsDouble(), 0.001);
        // The screen shows the lowered balance too, within the same 0.001 tolerance.
        assertEquals(before - 50, Double.parseDouble(((TextView) exchange.findViewById(R.id.tv_integral)).getText().toString()), 0.001);
        // PageSize 1 reads only the first gift, whose sv_giftalready count must now read 19.
        assertTrue(get("api/Member/GetGiftPageList?PageIndex=1&PageSize=1").toString().contains("\"sv_giftalready\":19"));

        // 兑换记录 lists the gift taken, with the points it cost
        StandInBackend.tap(exchange.findViewById(R.id.tv_menu_name));
        Activity records = Robolectric.buildActivity(ActivityExchangeRecord.class, StandInBackend.awaitStarted(app, 5)).setup().get();
        StandInBackend.idle(5);
        RecyclerView rows = records.findViewById(R.id.recycler_view);
        layout(rows);
        // Exactly one record is listed: the exchange just made.
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("环保购物袋", ((TextView) row.findViewById(R.id.tv_product_name)).getText().toString());
        assertEquals("50", ((TextView) row.findViewById(R.id.tv_creditsexchange)).getText().toString());
    }
}
