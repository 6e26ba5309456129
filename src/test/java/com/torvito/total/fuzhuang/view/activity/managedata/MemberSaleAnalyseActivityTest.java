/*
 * One test posts three cash sales of dish 2001: one with an empty member id and two for member
 * 6001, at 15 and 18. It then opens 会员分析 through the first tile of the overview's member menu. The
 * member screen must count 1 buyer taking 33.0 = 15 + 18, leaving out the 18 sale with no member,
 * and list a single row for 赵六.
 */
package com.torvito.total.fuzhuang.view.activity.managedata;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Business data (job 16): 经营概况 → 会员分析 on the catering phone shows today's buying members and each one's takings. */
@RunWith(RobolectricTestRunner.class)
public class MemberSaleAnalyseActivityTest {

    @Test
    public void todaysBuyersAreListedByTheirTakings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The returned Login supplies the token that sell sends.
        Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        sell(login, "", 18); // a walk-in customer
        sell(login, "6001", 15); // 赵六, twice
        sell(login, "6001", 18);

        SumOperationsActivity survey = Robolectric.buildActivity(SumOperationsActivity.class).setup().get(); // 经营概况
        StandInBackend.idle(10);
        RecyclerView menu = survey.findViewById(R.id.rv_member_analyse);
        // The tile's view holder exists only once the menu is laid out, which the idle above
        // allows for.
        StandInBackend.tap(menu.findViewHolderForAdapterPosition(0).itemView); // 会员分析
        // The member screen is built from the Intent the tile tap recorded.
        Intent next = StandInBackend.awaitStarted(app, 5);
        MemberSaleAnalyseActivity members = Robolectric.buildActivity(MemberSaleAnalyseActivity.class, next).setup().get();
        StandInBackend.idle(10);
        assertEquals("1", ((TextView) members.findViewById(R.id.tv_order_count)).getText().toString());
        // The sum of the two member sales, 15 + 18, shown as a double.
        assertEquals("33.0", ((TextView) members.findViewById(R.id.tv_order_receivable)).getText().toString());
        RecyclerView rows = members.findViewById(R.id.rv_product_top);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        assertEquals(1, rows.getAdapter().getItemCount());
        // The single row is the member 6001, shown by name.
        assertEquals("赵六", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.product_name)).getText().toString());
    }

    /** A member's cash sale of one dish as the cashier posts it (Order/Post_settle). */
    private static void sell(Login login, String member, double price) throws Exception {
        // One unit of dish 2001 at the given price, written as a double, e.g. 15.0.
        String line = "{\"product_id\":2001,\"product_num\":1,\"product_price\":" + price + ",\"product_unitprice\":" + price
                + ",\"product_total\":" + price + "}";
        // The member id is sent as a quoted string, empty for the walk-in sale; the money fields
        // carry the full price, since no free amount is posted.
        StandInBackend.call("Order/Post_settle?key=" + login.getValues().getAccess_token(), "{\"prlist\":[" + line
                + "],\"order_payment\":\"现金\",\"order_money\":" + price + ",\"order_receivable\":" + price
                + ",\"memberuserid\":\"" + member + "\"}");
    }
}
