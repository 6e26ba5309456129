package com.torvito.total.xiaodezi_land.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.xiaodezi_land.fragment.Online.MeituanOrderFragment;
import com.torvito.total.xiaodezi_land.fragment.Online.ShopOrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Online / delivery orders (job 44) on the catering tablet: 美团 in the order types opens the Meituan order page in place of the shop orders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class OnlineOrderActivityTest {

    @Test
    public void meituanOpensItsOrderPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD));
        OnlineOrderActivity orders = Robolectric.buildActivity(OnlineOrderActivity.class).setup().get();
        StandInBackend.idle(10);

        StandInBackend.tap(orders.findViewById(R.id.rg_meituan));
        StandInBackend.idle(5);
        assertNull(orders.getSupportFragmentManager().findFragmentByTag(ShopOrderFragment.class.getSimpleName()));
        Fragment page = orders.getSupportFragmentManager().findFragmentByTag(MeituanOrderFragment.class.getSimpleName());
        TabLayout tabs = page.getView().findViewById(R.id.tabLayout);
        assertTrue(tabs.isShown() && tabs.getHeight() > 0);
        assertEquals(app.getResources().getStringArray(R.array.meituan)[0], tabs.getTabAt(0).getText().toString());
    }
}
