package com.torvito.handover.phone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.handover.R;
import com.torvito.handover.phone.adapter.HandoverShowItemAdapterKT;
import com.torvito.modulebase.ModulebaseInitKT;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.StandInBackend;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Handover / shift report and sign out (job 17): the shift's takings, handing over, the list of handovers with each one's 备用金; a shift's top-ups, times cards sold and returns. */
@RunWith(RobolectricTestRunner.class)
public class HandoverPhoneActivityTest {

    private Application app;
    private String base, token;

    @Before
    public void logIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        base = StandInBackend.start(app);
        Login login = StandInBackend.login(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD);
        token = login.getValues().getAccess_token();
        ModulebaseInitKT.setToken(token); // as ActivityLogin does after a passed login
    }

    @Test
    public void handsTheShiftOverAndListsIt() throws Exception {
        StandInBackend.call("System/SuccessionAndExit?startDate=&endDate=&key=" + token, null).toString(); // the previous shift was handed over
        // a cash sale at the till (job 7), as the app's Order/Post_settle sends it
        assertTrue(StandInBackend.call("Order/Post_settle?key=" + token, "{\"order_receivable\":12,\"order_payment\":\"现金\",\"order_money\":12,"
                + "\"prlist\":[{\"product_id\":1003,\"product_num\":4,\"product_unitprice\":3.0}]}").toString().contains("\"succeed\":true"));
        Activity shift = Robolectric.buildActivity(HandoverPhoneActivity.class).setup().get();
        StandInBackend.idle(15);
        assertEquals("12.00", ((TextView) shift.findViewById(R.id.tv_yingyee)).getText().toString());
        assertTrue(((RecyclerView) shift.findViewById(R.id.rv_handover_item)).getAdapter().getItemCount() > 0);
        String reserve = ((TextView) shift.findViewById(R.id.tv_beiyongjin)).getText().toString(); // the shift's 备用金

        StandInBackend.tap(shift.findViewById(R.id.ll_handover));
        StandInBackend.idle(15);
        assertEquals("交接成功", ShadowToast.getTextOfLatestToast());
        assertTrue(shift.isFinishing());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertTrue(sent.stream().anyMatch(i -> "handover_exit".equals(i.getAction())));

        Activity list = Robolectric.buildActivity(HandoverListActivity.class).setup().get();
        StandInBackend.idle(15);
        RecyclerView rows = list.findViewById(R.id.rv_handover_list);
        assertTrue(rows.getAdapter().getItemCount() >= 1);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        assertEquals("备用金：" + reserve, ((TextView) rows.getChildAt(0).findViewById(R.id.tv_cash)).getText().toString()); // newest first

        // the next shift starts after the handover: nothing to hand over yet
        Activity next = Robolectric.buildActivity(HandoverPhoneActivity.class).setup().get();
        StandInBackend.idle(15);
        StandInBackend.tap(next.findViewById(R.id.ll_handover));
        StandInBackend.idle(3);
        assertEquals("没有可交接的数据", ShadowToast.getTextOfLatestToast());
        assertFalse(next.isFinishing());
    }

    /** A shift with a return, a top-up and a times card sold: 营业额 less the return, and each in its row. */
    @Test
    public void showsTheShiftsTopUpsCardsAndReturns() throws Exception {
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD); // it sells times cards
        Login.setInstance(login); // as a passed login does
        ModulebaseInitKT.setToken(token = login.getValues().getAccess_token());
        StandInBackend.call("System/SuccessionAndExit?startDate=&endDate=&key=" + token, null); // the previous shift was handed over
        String sale = StandInBackend.call("Order/Post_settle?key=" + token, "{\"order_receivable\":12,\"order_payment\":\"现金\",\"order_money\":12,"
                + "\"prlist\":[{\"product_id\":1003,\"product_num\":4,\"product_unitprice\":3.0}]}").get("values").getAsString();
        StandInBackend.call("intelligent/returensales_new?key=" + token, "{\"order_id\":\"" + sale + "\",\"order_product_id\":1,\"return_num\":1}");
        StandInBackend.call("api/RechargeableV2/Recharge?key=" + token, "{\"member_id\":\"5001\",\"sv_mrr_type\":0,\"sv_mrr_money\":150,\"sv_mrr_payment\":\"现金\"}");
        StandInBackend.call("api/CardSetmealV2/SetmealProductChargeAdd?key=" + token, "{\"member_id\":\"5002\",\"product_id\":9001,\"favorableprice\":300,"
                + "\"mcr_payment\":\"现金\",\"MembercardRechargeList\":[{\"product_id\":9101,\"sv_mcr_productname\":\"洗车\",\"sv_purchase_number\":10}]}");

        Activity shift = Robolectric.buildActivity(HandoverPhoneActivity.class).setup().get();
        StandInBackend.idle(15);
        assertEquals("9.00", ((TextView) shift.findViewById(R.id.tv_yingyee)).getText().toString());
        assertEquals("店长", ((TextView) shift.findViewById(R.id.tv_user_gangwei)).getText().toString()); // 岗位
        RecyclerView rows = shift.findViewById(R.id.rv_handover_item);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            StandInBackend.idle(1);
            HandoverShowItemAdapterKT.ViewHolder row = (HandoverShowItemAdapterKT.ViewHolder) rows.findViewHolderForAdapterPosition(i);
            shown.append(row.getItemName().getText()).append(' ').append(row.getItemPrice().getText()).append(';');
        }
        assertTrue(shown.toString(), shown.toString().contains("会员充值 150.00;会员充次 300.00;") && shown.toString().contains("退货汇总 3.00;"));
    }

    /** The saved key has run out (the server answers 令牌失效): the shift's 请稍候 dialog closes and the re-login broadcast goes out. */
    @Test
    public void anExpiredKeyClosesTheLoadingDialog() throws Exception {
        ModulebaseInitKT.setToken("0123456789ABCDEF0123456789ABCDEF"); // a key of an earlier session, no longer known
        Robolectric.buildActivity(HandoverPhoneActivity.class).setup();
        StandInBackend.idle(15);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "token invalidation".equals(i.getAction())));
    }
}
