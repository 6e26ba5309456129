/*
 * Hosts the online-order list fragments one at a time in a bare FragmentActivity and drives them
 * against the orders served through StandInBackend. ShopOrderDetailFragment and
 * MeituanOrderDetailFragment are each made for one status tab by getInstance with the tab's title;
 * OnlineOrderDetailFragment is the tablet one. Each test sets the login session before adding its
 * fragment. It then checks list counts and row texts after confirm dialogs, a tab switch and a
 * push broadcast.
 */
package com.torvito.total.xiaodezi.view.fragment.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.xiaodezi_land.fragment.Online.OnlineOrderDetailFragment;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Online / delivery orders (job 44), catering: the shop's tab "待配送" lists the delivery orders not yet sent out. */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderDetailFragmentTest {

    @Test
    public void waitingTabListsOrdersNotYetSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        assertNotNull(login);
        Login.setInstance(login); // as the home screen does from the saved login

        // ShopOrderFragment puts one of these per tab of R.array.dianpu; hosted here on its own
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The tab title passed to getInstance picks which orders the fragment lists.
        ShopOrderDetailFragment waiting = ShopOrderDetailFragment.getInstance("待配送");
        // commitNow attaches the fragment at once, so getView() is non-null once the work is
        // idled.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, waiting).commitNow();
        StandInBackend.idle(15);

        RecyclerView list = waiting.getView().findViewById(R.id.rv_shop_list);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        // One waiting order is served, placed by 钱七.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("钱七", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // In the waiting tab, the row's action reads 确认配送.
        assertEquals("确认配送", ((TextView) row.findViewById(R.id.tv_action)).getText().toString());
    }

    /** Online / delivery orders (job 44), catering: 确认配送 sends the order out; it leaves 待配送 and shows under 配送中. */
    @Test
    public void confirmingDeliveryMovesTheOrderToOnTheWay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        Login.setInstance(login);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShopOrderDetailFragment waiting = ShopOrderDetailFragment.getInstance("待配送");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, waiting).commitNow();
        StandInBackend.idle(15);

        RecyclerView list = waiting.getView().findViewById(R.id.rv_shop_list);
        // The action button opens a confirm dialog instead of sending the order straight away.
        StandInBackend.tap(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_action));
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk)); // 确认配送该订单吗?
        StandInBackend.idle(15);
        // The toast shows that the server accepted the change.
        assertEquals("处理成功！", ShadowToast.getTextOfLatestToast());
        // The same list reloads to zero rows with no rebuild.
        assertEquals(0, list.getAdapter().getItemCount());

        ShopOrderDetailFragment onTheWay = ShopOrderDetailFragment.getInstance("配送中");
        // replace, not add, so only the 配送中 fragment sits in the content view.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, onTheWay).commitNow();
        StandInBackend.idle(15);
        RecyclerView sent = onTheWay.getView().findViewById(R.id.rv_shop_list);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        boolean listed = false;
        // The order may be at any position, so every row is checked and any match sets listed.
        for (int i = 0; i < sent.getAdapter().getItemCount(); i++)
            listed |= "钱七".contentEquals(((TextView) sent.getLayoutManager().findViewByPosition(i).findViewById(R.id.tv_name)).getText());
        assertTrue(listed);
    }

    /** Online / delivery orders (job 44), catering: on 美团's 待确认 page 确认收货 takes the order; the wait closes and it leaves the page. */
    @Test
    public void takingAMeituanOrderClosesTheWaitAndRefreshesThePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The session is set before the fragment is created, as in the other tests.
        Login.setInstance(StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MeituanOrderDetailFragment waiting = MeituanOrderDetailFragment.getInstance("待确认");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, waiting).commitNow();
        StandInBackend.idle(15);

        RecyclerView list = waiting.getView().findViewById(R.id.rv_shop_list);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        assertEquals(1, list.getAdapter().getItemCount());
        // On the Meituan waiting page, tv_delivery_staff is the control that asks to take the
        // order.
        StandInBackend.tap(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_delivery_staff));
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk)); // 确认收货该订单吗?
        StandInBackend.idle(15);
        // After the call, the latest dialog is the wait dialog shown while processing, not the
        // confirm dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the wait (正在为你处理...) is closed
        // The page refreshes, and the order taken leaves it.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** Online / delivery orders (job 44), catering: a delivery push on the tablet's 待配送 page reloads it without listing an order twice. */
    @Test
    public void deliveryPushReloadsTheWaitingPageWithoutDuplicates() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The tablet version of the waiting tab, built the same way as the shop one.
        OnlineOrderDetailFragment waiting = OnlineOrderDetailFragment.getInstance("待配送");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, waiting).commitNow();
        StandInBackend.idle(15);
        RecyclerView list = waiting.getView().findViewById(R.id.rv_shop_list);
        // One waiting order is listed before the push.
        assertEquals(1, list.getAdapter().getItemCount());

        MiPushMessage push = new MiPushMessage();
        // The content is JSON that the receiver reads; only push_type and distributionStatus are
        // set.
        push.setContent("{\"push_type\":3,\"distributionStatus\":0}"); // a new order to send out
        // setPackage keeps the broadcast inside this app; the MiPushMessage travels under the
        // mi_push_notice extra.
        host.sendBroadcast(new Intent("COM.TORVITO.TOTAL.MI.PUSH").setPackage(app.getPackageName()).putExtra("mi_push_notice", push));
        StandInBackend.idle(15);
        // Still one row after the reload: the list is replaced, not appended to, so the order is
        // not listed twice.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
