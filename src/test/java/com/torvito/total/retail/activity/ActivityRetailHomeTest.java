package com.torvito.total.retail.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvito.modulebase.ModulebaseInitKT;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.network.funtion.PermissionUtilKT;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Rights (job 60): the owner's menu rights come from the server the app's setting names, so the right-gated 次卡 tiles
 * show. Push notices (job 58): a new online order of the shop reaches the retail phone home through the push hub.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityRetailHomeTest {

    @Test
    public void ownersMenuRightsShowTheDeductTiles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        // as the login does before it opens the home
        ModulebaseInitKT.setToken(login.getValues().getAccess_token());
        boolean[] answered = {false};
        PermissionUtilKT.toGetMenuListPermission("" + login.getUserInfo().getSv_versionid(),
                login.getUserInfo().getSv_versionname(), () -> answered[0] = true);
        StandInBackend.idle(10);
        assertTrue(answered[0]);
        assertFalse(ShadowToast.showedToast("接口请求失败"));

        Activity home = Robolectric.buildActivity(ActivityRetailHome.class).setup().get();
        StandInBackend.idle(5);
        assertTrue(shows(home.getWindow().getDecorView(), app.getString(R.string.fast_deduct)));
    }

    @Test
    public void newOnlineOrderReachesTheHomeAsANotice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Activity home = Robolectric.buildActivity(ActivityRetailHome.class).setup().get();
        StandInBackend.idle(20); // connects to the hub and registers the shop

        // a customer orders in the shop's online shop
        StandInBackend.call("standin/onlineorder?user_id=" + login.getUserInfo().getUser_id(),
                "{\"sv_receipt_name\":\"王五\",\"products\":[{\"product_id\":1,\"product_name\":\"矿泉水\",\"product_num\":2,\"product_unitprice\":3.5}]}");

        boolean shown = false;
        for (int i = 0; i < 100 && !shown; i++) {
            StandInBackend.idle(1);
            shown = shows(home.getWindow().getDecorView(), "你有一笔新的订单，等待处理！");
        }
        assertTrue("no new-order notice", shown);
        StandInBackend.idle(20); // the online-order counts that the notice refreshes (RefreshTableOrder 332) come back before the test ends
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            if (g instanceof androidx.recyclerview.widget.RecyclerView) {
                org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
            }
            for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), text)) return true;
        }
        return false;
    }
}
