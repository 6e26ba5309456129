package com.torvito.total.view.activity.fastsettle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torvito.modulebase.ModulebaseInitKT;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.fuzhuang.view.activity.ActivityBillDetail;
import com.torvito.total.fuzhuang.view.activity.ActivityFuZhuangHome;
import com.torvito.total.fuzhuang.view.fragment.FragmentOrder;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.view.activity.ActivityClearSuccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Quick settle (job 8): an amount keyed on the pad is settled through Order/Post_settle; bank card payment (job 10)
 * on a till without a POS terminal (no Lakala, Newland or Sunmi P2 device) is booked as a card sale without a device;
 * with a member (members) and a coupon below its condition (coupons), which stays unused.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityFastSettleTest {

    @Test
    public void cashSettleOfKeyedAmountIsBookedAndOpensSuccess() throws Exception {
        JsonObject order = settle(R.id.tv_cash_payment, 7, 4); // keys 2 and 5
        assertEquals(25.0, order.get("order_receivable").getAsDouble(), 0.001);
        assertEquals("现金", order.get("order_payment").getAsString());
    }

    @Test
    public void bankCardWithoutPosTerminalIsBookedAsCardSale() throws Exception {
        JsonObject order = settle(R.id.tv_bank_payment, 7, 4);
        assertEquals(25.0, order.get("order_receivable").getAsDouble(), 0.001);
        assertEquals("银行卡", order.get("order_payment").getAsString());
    }

    @Test
    public void cashBeforeAnyKeySettlesZero() throws Exception {
        // the amounts start as 清除 leaves them (0 and 0.00), so the cash button reads a number
        JsonObject order = settle(R.id.tv_cash_payment);
        assertEquals(0.0, order.get("order_receivable").getAsDouble(), 0.001);
        assertEquals("现金", order.get("order_payment").getAsString());
    }

    @Test
    public void clothingCashSettleShowsOnePaymentInItsBillDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend.behindRenewalCheck(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD);
        ActivityFastSettle a = Robolectric.buildActivity(ActivityFastSettle.class).setup().get(); // the clothing phone's 快速收银
        StandInBackend.idle(10);
        RecyclerView keys = a.findViewById(R.id.recycler_view);
        press(keys, 1);
        press(keys, 1); // 8 8
        StandInBackend.tap(a.findViewById(R.id.tv_cash_payment));
        assertEquals(ActivityClearSuccess.class.getName(), StandInBackend.awaitStarted(app, 30).getComponent().getClassName());

        ActivityFuZhuangHome home = Robolectric.buildActivity(ActivityFuZhuangHome.class).setup().get();
        StandInBackend.idle(10);
        shadowOf(app).clearNextStartedActivities();
        StandInBackend.tap(home.findViewById(R.id.bottomBar).findViewById(R.id.bottomorder));
        StandInBackend.idle(10);
        RecyclerView bills = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentOrder).findFirst().get().getView().findViewById(R.id.recycler_view);
        Thread.sleep(1000); // taps less than a second apart (wall clock) count as one: NoDoubleClickUtils
        StandInBackend.tap(bills.getLayoutManager().findViewByPosition(0).findViewById(R.id.rll_item));
        Intent detail = StandInBackend.awaitStarted(app, 5);
        assertEquals(88.0, ((ExpenseBean.ValuesBean.OrderListBean) detail.getSerializableExtra("BillDetail")).getOrder_receivable(), 0.001);
        ActivityBillDetail bill = Robolectric.buildActivity(ActivityBillDetail.class, detail).setup().get();
        assertEquals("现金", ((TextView) bill.findViewById(R.id.tv_zhifufangshi)).getText().toString()); // one payment, no 待结算(0.00)
    }

    @Test
    public void memberSettleShowsTheMemberOnSuccessAndDropsACouponBelowItsCondition() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        ModulebaseInitKT.setToken(login.getValues().getAccess_token());
        ActivityFastSettle a = Robolectric.buildActivity(ActivityFastSettle.class).setup().get();
        StandInBackend.idle(10);
        // member 5001 of the seed, picked on ActivityMember (returned as "selected_member")
        StandInBackend.tap(a.findViewById(R.id.tv_menu_name));
        MemberBean2.DataBean.DatasBean member = new MemberBean2.DataBean.DatasBean();
        member.setMember_id("5001");
        member.setSv_mr_name("张三");
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("selected_member", member));
        RecyclerView keys = a.findViewById(R.id.recycler_view);
        press(keys, 7);
        press(keys, 4); // 25, below the 30 the member's coupon asks for
        StandInBackend.tap(a.findViewById(R.id.tv_coupon));
        String coupons = "order/getcouponlistbymemberidorcouponcode?memberId=5001&key=" + login.getValues().getAccess_token();
        JsonObject coupon = StandInBackend.call(coupons, null).getAsJsonArray("values").get(0).getAsJsonObject();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("coupon", new Gson().fromJson(coupon, CouponBean.ValuesBean.class)));
        assertEquals("当前消费金额:25元未满足使用条件", ShadowToast.getTextOfLatestToast());

        StandInBackend.tap(a.findViewById(R.id.tv_cash_payment));
        Intent next = StandInBackend.awaitStarted(app, 30);
        assertEquals(ActivityClearSuccess.class.getName(), next.getComponent().getClassName());
        assertEquals("张三", ((MemberBean2.DataBean.DatasBean) next.getSerializableExtra("MemberBean")).getSv_mr_name());
        assertEquals(1, StandInBackend.call(coupons, null).getAsJsonArray("values").size()); // the coupon is still the member's
    }

    /** Presses the given keys of the pad, then the given payment button, and returns the order the server booked. */
    private static JsonObject settle(int payButton, int... keyPositions) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        assertNotNull(login);
        // The home screen (ActivityRetailHome.initData) installs the saved login and the Kotlin token.
        Login.setInstance(login);
        ModulebaseInitKT.setToken(login.getValues().getAccess_token());
        ActivityFastSettle a = Robolectric.buildActivity(ActivityFastSettle.class).setup().get();
        StandInBackend.idle(10);
        RecyclerView keys = a.findViewById(R.id.recycler_view);
        for (int position : keyPositions) {
            press(keys, position);
        }

        StandInBackend.tap(a.findViewById(payButton));
        Intent next = StandInBackend.awaitStarted(app, 30);

        assertNotNull(next);
        assertEquals(ActivityClearSuccess.class.getName(), next.getComponent().getClassName());
        return StandInBackend.call("api/Settle/GetCashierInfo?orderId=" + next.getStringExtra("order_number")
                + "&key=" + login.getValues().getAccess_token(), null).getAsJsonObject("data");
    }

    /** Taps a key of the number pad (Keyboard2's grid) after scrolling it into the laid-out grid. */
    private static void press(RecyclerView keys, int position) {
        keys.scrollToPosition(position);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        StandInBackend.tap(keys.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_key));
    }
}
