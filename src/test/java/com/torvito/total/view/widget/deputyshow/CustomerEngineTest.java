package com.torvito.total.view.widget.deputyshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.ModulebaseInitKT;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.retail_land.activity.RetailTableHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowSettings;

/** Customer second screen (job 38): with the second screen on, the retail cashier's cart total is shown on the customer display, and at payment the list style shows the amounts beside the list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class CustomerEngineTest {

    @Test
    public void cartTotalIsShownOnTheSecondDisplay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        assertNotNull(login);
        ModulebaseInitKT.setToken(login.getValues().getAccess_token()); // as ActivityLogin.goSystem does
        ShadowDisplayManager.addDisplay("w1024dp-h600dp"); // the customer display
        CustomerEngine.close(); // the engine looks for it afresh
        // the second-screen settings: overlay allowed by the user, switch on, style 0 (the amount)
        ShadowSettings.setCanDrawOverlays(true);
        MySharedPreferences.setData("scrren_switch", true);

        RetailTableHome home = Robolectric.buildActivity(RetailTableHome.class).setup().get();
        StandInBackend.idle(15);
        RecyclerView goods = home.findViewById(R.id.rv_shop_list);
        StandInBackend.tap(goods.findViewHolderForAdapterPosition(0).itemView); // 柠檬汽水 330ml, 3.50
        StandInBackend.idle(3);

        CustomerDisplay shown = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof CustomerDisplay) shown = (CustomerDisplay) d;
        assertNotNull("no customer display", shown);
        assertTrue(shown.isShowing());
        assertEquals(1, shown.getDisplay().getDisplayId());
        assertEquals("3.50", ((TextView) shown.findViewById(R.id.tv_money)).getText().toString());

        MySharedPreferences.setData("scrren_style", 2); // style 2: the goods list with its amounts
        StandInBackend.tap(home.findViewById(R.id.tv_selected_cost)); // to payment
        StandInBackend.idle(10);
        TextView due = shown.findViewById(R.id.tv_yingshou);
        assertTrue(due.isShown());
        assertEquals("应收:3.50", due.getText().toString());
    }
}
