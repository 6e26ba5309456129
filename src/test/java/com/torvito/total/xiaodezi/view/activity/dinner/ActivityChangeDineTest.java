package com.torvito.total.xiaodezi.view.activity.dinner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.databinding.ActivityDownOrderDineBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Catering tables (job 51): an order placed at a table is kept with it, and the table in use opens with that order. */
@RunWith(RobolectricTestRunner.class)
public class ActivityChangeDineTest {

    @Test
    public void tableInUseOpensWithTheOrderPlacedAtIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        assertNotNull(login);
        Login.setInstance(login); // as the home screen does from the saved login

        placeOrder(app, "101", "A01");
        assertEquals("桌号A01,  2位客人用餐", ((TextView) open(app, "101").findViewById(R.id.tv_table_people)).getText().toString());
    }

    /** Orders 卤蛋 (a dish without specs or tastes) for two at the table and places the order (下单). */
    static void placeOrder(Application app, String tableId, String tableName) throws Exception {
        Activity dine = ActivityDineTest.dine(app, tableId, tableName);
        ActivityDineTest.add(dine, 2);
        dine.findViewById(R.id.ll_shop_ok).performClick();
        Intent toOrder = shadowOf(dine).getNextStartedActivity();
        Activity order = Robolectric.buildActivity(ActivityDownOrderDine.class, toOrder).setup().get();
        ActivityDownOrderDineBinding b = DataBindingUtil.getBinding(((ViewGroup) order.findViewById(android.R.id.content)).getChildAt(0));
        b.btDownOrder.performClick();
        StandInBackend.idle(15);
    }

    /** A table in use (state 2), as the table list opens it: this screen with the table's id. */
    static Activity open(Application app, String tableId) throws Exception {
        Activity table = Robolectric.buildActivity(ActivityChangeDine.class, new Intent(app, ActivityChangeDine.class).putExtra("table", tableId))
                .setup().get();
        StandInBackend.idle(15);
        return table;
    }
}
