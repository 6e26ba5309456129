/*
 * Robolectric tests for the online-order screen on a large landscape tablet. Each test installs
 * the food account's login, builds OnlineOrderActivity, and optionally switches the order source
 * with the rg_meituan or rg_elm buttons; the source page is found by its fragment's simple class
 * name. From that page the test takes the current page of its right_pager from the
 * FragmentPagerAdapter and reads that page's rv_shop_list through item, which scrolls and lays out
 * a row before returning it. Assertions compare row texts and detail-dialog fields with the orders
 * the backend holds, and tests share nothing beyond what each one builds.
 */
package com.torvito.total.xiaodezi_land.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.xiaodezi_land.fragment.Online.ElmOrderFragment;
import com.torvito.total.xiaodezi_land.fragment.Online.MeituanOrderFragment;
import com.torvito.total.xiaodezi_land.fragment.Online.ShopOrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Online / delivery orders (job 44) on the catering tablet: 美团 in the order types opens the Meituan order page in place of the shop orders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class OnlineOrderActivityTest {

    @Test
    public void meituanOpensItsOrderPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The login is installed before the activity is built, so setup already runs with the food
        // account in place; every test here keeps this order.
        Login.setInstance(StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD));
        OnlineOrderActivity orders = Robolectric.buildActivity(OnlineOrderActivity.class).setup().get();
        StandInBackend.idle(10);

        StandInBackend.tap(orders.findViewById(R.id.rg_meituan));
        StandInBackend.idle(5);
        // The activity tags its fragments with their simple class names, so after the 美团 tap no
        // fragment is left under the shop page's tag.
        assertNull(orders.getSupportFragmentManager().findFragmentByTag(ShopOrderFragment.class.getSimpleName()));
        Fragment page = orders.getSupportFragmentManager().findFragmentByTag(MeituanOrderFragment.class.getSimpleName());
        TabLayout tabs = page.getView().findViewById(R.id.tabLayout);
        // Checking isShown and a positive height shows the tabs were laid out visibly, not merely
        // inflated.
        assertTrue(tabs.isShown() && tabs.getHeight() > 0);
        // The first tab's label must be the first entry of the meituan string array.
        assertEquals(app.getResources().getStringArray(R.array.meituan)[0], tabs.getTabAt(0).getText().toString());
    }

    /** 美团's 待确认 page lists the seeded 美团 order; 配送员 → 确认收货 takes it: the page opened anew lists it under 待配送. */
    @Test
    public void meituanTakesTheSeededOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD));
        OnlineOrderActivity orders = Robolectric.buildActivity(OnlineOrderActivity.class).setup().get();
        StandInBackend.idle(10);
        StandInBackend.tap(orders.findViewById(R.id.rg_meituan));
        StandInBackend.idle(10);
        RecyclerView waiting = meituanList(orders);
        // Before the order is taken, the 待确认 list holds exactly one order.
        assertEquals(1, waiting.getAdapter().getItemCount());
        View order = item(waiting, 0);
        assertEquals("周九", ((TextView) order.findViewById(R.id.tv_name)).getText().toString());
        StandInBackend.tap(order.findViewById(R.id.tv_delivery_staff));
        // The OK of the latest dialog confirms the staff choice, which is the step that moves the
        // order out of 待确认.
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        StandInBackend.idle(10);

        StandInBackend.tap(orders.findViewById(R.id.rg_elm));
        StandInBackend.idle(5);
        StandInBackend.tap(orders.findViewById(R.id.rg_meituan)); // a new 美团 page reads its orders again
        StandInBackend.idle(10);
        // The order was taken, so the count goes from 1 before to 0 now.
        assertEquals(0, meituanList(orders).getAdapter().getItemCount());
        TabLayout tabs = orders.getSupportFragmentManager().findFragmentByTag(MeituanOrderFragment.class.getSimpleName()).getView().findViewById(R.id.tabLayout);
        StandInBackend.tap(tabs.getTabAt(1).view); // 待配送
        // Frames run on the decor view so the page for the newly selected tab is in place before
        // meituanList reads the pager's current item.
        StandInBackend.frames(orders.getWindow().getDecorView());
        assertEquals("周九", ((TextView) item(meituanList(orders), 0).findViewById(R.id.tv_name)).getText().toString());
    }

    /** 饿了么's 待确认 page lists the seeded 饿了么 order, and still lists it (not 美团's) when pulled to refresh. */
    @Test
    public void elmRefreshListsElmOrders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD));
        OnlineOrderActivity orders = Robolectric.buildActivity(OnlineOrderActivity.class).setup().get();
        StandInBackend.idle(10);
        StandInBackend.tap(orders.findViewById(R.id.rg_elm));
        StandInBackend.idle(10);
        // On the 饿了么 page, the list lives in the fragment the pager currently shows, so it is
        // reached through the adapter's item at getCurrentItem.
        ViewPager pager = orders.getSupportFragmentManager().findFragmentByTag(ElmOrderFragment.class.getSimpleName()).getView().findViewById(R.id.right_pager);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        assertEquals("吴十", ((TextView) item(page.findViewById(R.id.rv_shop_list), 0).findViewById(R.id.tv_name)).getText().toString());

        // SwipeRefreshLayout keeps its listener in a private field, so reflection reads it and
        // calls onRefresh directly, doing what a pull-down does without a touch gesture; if the
        // library renames the field, this throws NoSuchFieldException.
        java.lang.reflect.Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener"); // the pull-down gesture's listener
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(page.findViewById(R.id.swipeRefreshLayout))).onRefresh();
        StandInBackend.idle(10);
        RecyclerView list = page.findViewById(R.id.rv_shop_list);
        // After the refresh, the list still holds one row, and that row is 吴十 rather than a 美团
        // order, so the refresh reloaded 饿了么 orders only.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("吴十", ((TextView) item(list, 0).findViewById(R.id.tv_name)).getText().toString());
    }

    /** 饿了么's order detail (查看详情) lists the order's dish with its count, unit price and line total. */
    @Test
    public void elmOrderDetailListsItsDish() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD));
        OnlineOrderActivity orders = Robolectric.buildActivity(OnlineOrderActivity.class).setup().get();
        StandInBackend.idle(10);
        StandInBackend.tap(orders.findViewById(R.id.rg_elm));
        StandInBackend.idle(10);
        ViewPager pager = orders.getSupportFragmentManager().findFragmentByTag(ElmOrderFragment.class.getSimpleName()).getView().findViewById(R.id.right_pager);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        // Tapping tv_detail on the first row opens the order's detail dialog, whose recycler_view
        // lists its dish lines.
        StandInBackend.tap(item(page.findViewById(R.id.rv_shop_list), 0).findViewById(R.id.tv_detail));
        StandInBackend.idle(5);

        View line = item(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view), 0); // the seeded 炸酱面 x2 at 15.00
        assertEquals("炸酱面", ((TextView) line.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("x2", ((TextView) line.findViewById(R.id.tv_commodity_count)).getText().toString());
        assertEquals("单价:15.00", ((TextView) line.findViewById(R.id.tv_youhui)).getText().toString());
        // The line total is count times unit price: 2 × 15.00 = 30.00, shown with the ￥ sign.
        assertEquals("￥30.00", ((TextView) line.findViewById(R.id.tv_last_price)).getText().toString());
    }

    /** 线上订单's 待配送 page lists the seeded order of 钱七; its 详情 lists the order's lines and its receiver. */
    @Test
    public void shopOrderDetailListsItsLinesAndReceiver() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD));
        OnlineOrderActivity orders = Robolectric.buildActivity(OnlineOrderActivity.class).setup().get();
        StandInBackend.idle(10);
        // No source is tapped here, so the page shown is the one the activity opens with, the shop
        // orders.
        ViewPager pager = orders.getSupportFragmentManager().findFragmentByTag(ShopOrderFragment.class.getSimpleName()).getView().findViewById(R.id.right_pager);
        View order = item(((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView().findViewById(R.id.rv_shop_list), 0);
        assertEquals("钱七", ((TextView) order.findViewById(R.id.tv_name)).getText().toString());

        StandInBackend.tap(order.findViewById(R.id.tv_detail)); // 详情
        Dialog detail = ShadowDialog.getLatestDialog();
        RecyclerView lines = detail.findViewById(R.id.recycler_view);
        // The shop order has two lines; the first is 牛肉面, with a line total of 36.00.
        assertEquals(2, lines.getAdapter().getItemCount());
        assertEquals("牛肉面", ((TextView) item(lines, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("￥36.00", ((TextView) item(lines, 0).findViewById(R.id.tv_last_price)).getText().toString());
        // Besides its lines, the dialog shows the receiver's name and phone number in their own
        // fields.
        assertEquals("钱七", ((TextView) detail.findViewById(R.id.tv_shouhuoren)).getText().toString());
        assertEquals("13900000021", ((TextView) detail.findViewById(R.id.tv_dianhua)).getText().toString());
    }

    /** The list of the 美团 page's shown status tab. */
    private static RecyclerView meituanList(OnlineOrderActivity orders) {
        // This returns the list on the 美团 page's shown status tab; if the 美团 page is not shown,
        // findFragmentByTag returns null and the next call throws.
        ViewPager pager = orders.getSupportFragmentManager().findFragmentByTag(MeituanOrderFragment.class.getSimpleName()).getView().findViewById(R.id.right_pager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView().findViewById(R.id.rv_shop_list);
    }

    /**
     * This gives the laid-out row at an adapter position of a list.
     */
    private static View item(RecyclerView list, int position) {
        // Scrolling first makes sure a row beyond the visible area gets a bound view holder.
        list.scrollToPosition(position);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        // If the row was not laid out within the idle, findViewHolderForAdapterPosition returns
        // null and the itemView access throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
