package com.torvito.total.view.activity.cika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.SubCard2;
import com.torvito.total.view.activity.ActivityClearSuccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Times cards: sell (job 23): a times card picked on the card list is sold to a member for cash (offered once the member is picked) and lands on the member. */
@RunWith(RobolectricTestRunner.class)
public class ActivityRechargeSubTest {

    @Test
    public void cardSoldForCashIsHeldByTheMember() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        // The home screen (ActivityRetailHome.initData) installs the saved login.
        Login.setInstance(login);
        // SubCardFragment.onClickRecharge passes the card row tapped on the times-card list.
        SubCard2.DataBean.DataListBean card = new SubCard2.DataBean.DataListBean();
        card.setProduct_id(9001);
        card.setSv_p_name("洗护10次卡");
        card.setSv_p_unitprice(300);
        Intent intent = new Intent(app, ActivityRechargeSub.class).putExtra("recharge_subcard", card);
        ActivityRechargeSub a = Robolectric.buildActivity(ActivityRechargeSub.class, intent).setup().get();
        StandInBackend.idle(10);
        // 现金 waits for the member: the payments are off until both member and card are set
        assertThrows(AssertionError.class, () -> StandInBackend.tap(a.findViewById(R.id.tv_cash_payment)));

        // The member is picked on ActivityMember, which returns it as "selected_member".
        StandInBackend.tap(a.findViewById(R.id.tv_select_member));
        Intent pickMember = shadowOf(a).getNextStartedActivity();
        MemberBean2.DataBean.DatasBean member = new MemberBean2.DataBean.DatasBean();
        member.setMember_id("5002");
        member.setSv_mr_name("李四");
        member.setSv_mr_cardno("M0002");
        member.setSv_mr_mobile("13900000002");
        shadowOf(a).receiveResult(pickMember, Activity.RESULT_OK, new Intent().putExtra("selected_member", member));
        StandInBackend.idle(3);
        Thread.sleep(510); // the screen ignores a second tap within 500 ms (wall clock)

        StandInBackend.tap(a.findViewById(R.id.tv_cash_payment));
        Intent next = StandInBackend.awaitStarted(app, 20);

        assertEquals(ActivityClearSuccess.class.getName(), next.getComponent().getClassName());
        JsonObject held = heldCard(login.getValues().getAccess_token(), "5002");
        assertEquals("洗护10次卡", held.get("sv_p_name").getAsString());
        assertEquals(12, held.get("available_usage").getAsInt()); // 10 washes + 1 wax + 1 wax given
    }

    @Test
    public void cashSaleOpensOneSuccessScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD));
        SubCard2.DataBean.DataListBean card = new SubCard2.DataBean.DataListBean();
        card.setProduct_id(9001);
        card.setSv_p_unitprice(300);
        Intent intent = new Intent(app, ActivityRechargeSub.class).putExtra("recharge_subcard", card);
        ActivityRechargeSub a = Robolectric.buildActivity(ActivityRechargeSub.class, intent).setup().get();
        StandInBackend.idle(10);
        StandInBackend.tap(a.findViewById(R.id.tv_select_member));
        MemberBean2.DataBean.DatasBean member = new MemberBean2.DataBean.DatasBean();
        member.setMember_id("5002");
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("selected_member", member));
        StandInBackend.idle(3);
        Thread.sleep(510); // the screen ignores a second tap within 500 ms (wall clock)

        StandInBackend.tap(a.findViewById(R.id.tv_cash_payment));
        assertEquals(ActivityClearSuccess.class.getName(), StandInBackend.awaitStarted(app, 20).getComponent().getClassName());
        StandInBackend.idle(5);
        assertNull(shadowOf(app).getNextStartedActivity()); // no second success screen
    }

    /** The member's times card as the deduct screen loads it. */
    private static JsonObject heldCard(String token, String memberId) throws Exception {
        JsonArray cards = StandInBackend.call("api/CardSetmealV2/GetCardSetmealProductInfo?key=" + token + "&MemberId=" + memberId, null)
                .getAsJsonArray("data");
        assertEquals(1, cards.size());
        return cards.get(0).getAsJsonObject();
    }
}
