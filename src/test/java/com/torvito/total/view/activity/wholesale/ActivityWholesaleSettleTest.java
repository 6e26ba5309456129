package com.torvito.total.view.activity.wholesale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.database.FzWholesaleDB;
import com.torvito.total.view.activity.ActivityClearSuccess;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.activity.wholesaleretail.ActivityWholeRetailBill;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Wholesale / sales orders (job 46): a sales order settled in cash is sold, and the next 销售单 starts empty; a walk-in's
 * order paid with the buyer's WeChat code is sent to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityWholesaleSettleTest {

    @Test
    public void secondSalesOrderAfterASettledOneStartsEmpty() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        assertNotNull(login);
        Login.setInstance(login); // as the home screen does from the saved login

        Activity sale = Robolectric.buildActivity(ActivityWholesale.class).setup().get();
        StandInBackend.idle(5);
        StandInBackend.tap(sale.findViewById(R.id.ll_add_pro));
        Intent pick = shadowOf(sale).getNextStartedActivityForResult().intent;
        Activity goods = Robolectric.buildActivity(ActivityWholeRetailBill.class, pick).setup().get();
        StandInBackend.idle(15);
        RecyclerView list = goods.findViewById(R.id.rv_shop_list);
        StandInBackend.tap(goods.getWindow().getDecorView().findViewById(R.id.tv_tip_guide)); // a first use: the guide, tapped away
        StandInBackend.tap(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_product_name));
        StandInBackend.idle(10);
        Thread.sleep(1000); // taps less than a second apart (wall clock) count as one: NoDoubleClickUtils
        StandInBackend.tap(goods.findViewById(R.id.ll_shop_ok));
        shadowOf(sale).receiveResult(pick, 7, shadowOf(goods).getResultIntent());
        StandInBackend.idle(5);

        Thread.sleep(1000);
        StandInBackend.tap(sale.findViewById(R.id.tv_settle));
        Intent settleIntent = shadowOf(sale).getNextStartedActivityForResult().intent;
        Activity settle = Robolectric.buildActivity(ActivityWholesaleSettle.class, settleIntent).setup().get();
        StandInBackend.idle(15);
        StandInBackend.tap(withText(settle.findViewById(R.id.rv_pay_method_list), "现金"));
        Thread.sleep(1000);
        StandInBackend.tap(settle.findViewById(R.id.btn_ok));
        StandInBackend.idle(20);
        Intent done = shadowOf(settle).getNextStartedActivity();
        assertEquals(ActivityClearSuccess.class.getName(), done.getComponent().getClassName());
        Activity success = Robolectric.buildActivity(ActivityClearSuccess.class, done).setup().get();
        StandInBackend.tap(success.findViewById(R.id.btn_continue_sell));

        assertEquals(0, LitePal.count(FzWholesaleDB.class));
        Activity second = Robolectric.buildActivity(ActivityWholesale.class).setup().get();
        StandInBackend.idle(5);
        assertEquals(View.INVISIBLE, second.findViewById(R.id.recycler_view).getVisibility()); // no lines, no 挂单/结算
        assertEquals(View.INVISIBLE, second.findViewById(R.id.rl_operate).getVisibility());
        assertEquals("订单", ((TextView) second.findViewById(R.id.tv_menu_name)).getText().toString());
    }

    /** A walk-in's sales order paid with the buyer's WeChat code: the payment is sent to the server for the order's money. */
    @Test
    public void walkInsOrderPaidByWeChatCodeReachesTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        assertNotNull(login);
        Login.setInstance(login); // as the home screen does from the saved login
        // The shop has opened WeChat Pay in its back office (userconfig of the login).
        Login.getInstance().getUserInfo().getUserconfig().setSv_enable_wechatpay(true);

        Activity sale = Robolectric.buildActivity(ActivityWholesale.class).setup().get();
        StandInBackend.idle(5);
        StandInBackend.tap(sale.findViewById(R.id.ll_add_pro));
        Intent pick = shadowOf(sale).getNextStartedActivityForResult().intent;
        Activity goods = Robolectric.buildActivity(ActivityWholeRetailBill.class, pick).setup().get();
        StandInBackend.idle(15);
        RecyclerView list = goods.findViewById(R.id.rv_shop_list);
        StandInBackend.tap(goods.getWindow().getDecorView().findViewById(R.id.tv_tip_guide)); // a first use: the guide, tapped away
        StandInBackend.tap(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_product_name));
        StandInBackend.idle(10);
        Thread.sleep(1000); // taps less than a second apart (wall clock) count as one: NoDoubleClickUtils
        StandInBackend.tap(goods.findViewById(R.id.ll_shop_ok));
        shadowOf(sale).receiveResult(pick, 7, shadowOf(goods).getResultIntent());
        StandInBackend.idle(5);

        Thread.sleep(1000);
        StandInBackend.tap(sale.findViewById(R.id.tv_settle)); // no member: a walk-in (散客)
        Intent settleIntent = shadowOf(sale).getNextStartedActivityForResult().intent;
        Activity settle = Robolectric.buildActivity(ActivityWholesaleSettle.class, settleIntent).setup().get();
        StandInBackend.idle(15);
        double money = Double.parseDouble(((com.robinhood.ticker.TickerView) settle.findViewById(R.id.tv_money_one)).getText());
        StandInBackend.tap(withText(settle.findViewById(R.id.rv_pay_method_list), "微信"));
        Thread.sleep(1000);
        StandInBackend.tap(settle.findViewById(R.id.btn_ok));
        Intent scan = shadowOf(settle).getNextStartedActivityForResult().intent;
        assertEquals(ActivityScanerCode.class.getName(), scan.getComponent().getClassName());
        shadowOf(settle).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "134500003333"));
        StandInBackend.idle(20);

        // the buyer pays what the till sent with his code; the online payments then list it
        StandInBackend.call("standin/pay?id=134500003333", "{}");
        JsonObject paid = StandInBackend.call("api/report?key=" + login.getValues().getAccess_token(), null).getAsJsonObject("data");
        assertEquals("1", paid.get("total").getAsString());
        assertEquals(money, paid.getAsJsonObject("infos").get("totalMoney").getAsDouble(), 0.001);
    }

    /** The view inside group that shows the text (the pay method's item). */
    private static View withText(View view, String text) {
        if (view instanceof RecyclerView) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = withText(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) return view instanceof RecyclerView ? ((ViewGroup) view).getChildAt(i) : hit;
            }
        return null;
    }
}
