package com.torvito.total.xiaodezi_land.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.database.OfflineSettleOrderDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Offline cashier and later upload (job 56): a food order settled offline is uploaded to the server when the food tablet home opens online again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class XiaodeziTableHomeTest {

    @Test
    public void offlineOrderIsUploadedWhenOnlineAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        MySharedPreferences.setData("ALLOW_OFFLINE", true);
        // kept by the offline fast-food cashier as it settled
        OfflineSettleOrderDB order = new OfflineSettleOrderDB();
        order.setOffline_order_number("LX20260101001");
        order.setOrder_payment("现金");
        order.setOrder_money(18);
        order.setOrder_detail("{\"order_running_id\":\"LX20260101001\",\"order_payment\":\"现金\",\"order_money\":18,\"order_receivable\":18,"
                + "\"prlist\":[{\"product_id\":2001,\"product_name\":\"牛肉面\",\"product_num\":1,\"product_unitprice\":18}]}");
        order.save();

        Robolectric.buildActivity(XiaodeziTableHome.class).setup();
        StandInBackend.idle(20);
        assertEquals("the server did not take the offline order", 0, LitePal.count(OfflineSettleOrderDB.class));
    }
}
