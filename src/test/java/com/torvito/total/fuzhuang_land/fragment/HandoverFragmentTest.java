package com.torvito.total.fuzhuang_land.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.view.activity.ActivityLogin;

import org.junit.Test;
import org.litepal.LitePal;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Handover on the tablets (job 17): the shift's takings by payment, then hand over and sign out (login and local carts cleared). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class HandoverFragmentTest {

    private String base, token;

    @Test
    public void showsTheTakingsThenHandsOverAndSignsOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        base = StandInBackend.start(app);
        Login login = StandInBackend.login(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD);
        Login.setInstance(login); // as a passed login does
        token = login.getValues().getAccess_token();
        StandInBackend.call("System/SuccessionAndExit?startDate=&endDate=&key=" + token, null).toString(); // the previous shift was handed over
        // a cash sale at the till, as Order/Post_settle carries it
        assertTrue(StandInBackend.call("Order/Post_settle?key=" + token, "{\"order_receivable\":12,\"order_payment\":\"现金\",\"order_money\":12,"
                + "\"prlist\":[{\"product_id\":1003,\"product_num\":4,\"product_unitprice\":3.0}]}").toString().contains("\"succeed\":true"));

        new FzCartDB().save(); // a bill left in the clothing till's cart
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        HandoverFragment fragment = new HandoverFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        StandInBackend.idle(10);
        assertEquals("12", ((TextView) fragment.getView().findViewById(R.id.tv_cash_huizong)).getText().toString());
        assertEquals("12", ((TextView) fragment.getView().findViewById(R.id.tv_zonghe_huizong)).getText().toString());

        StandInBackend.tap(fragment.getView().findViewById(R.id.btn_handover_to_exit));
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        Intent next = StandInBackend.awaitStarted(app, 10);
        assertEquals(ActivityLogin.class.getName(), next.getComponent().getClassName());
        assertNull(MySharedPreferences.getObjectData(Login.sharedPreferences));
        for (int i = 0; i < 20 && LitePal.count(FzCartDB.class) > 0; i++) StandInBackend.idle(1); // cleared in the background
        assertEquals(0, LitePal.count(FzCartDB.class));
        assertTrue(StandInBackend.call("api/Settle/GetHandoverList?page=1&pagesize=1&key=" + token, null).toString().contains("\"cash_money\":12.0"));
    }
}
