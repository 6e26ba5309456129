/*
 * Drives a phone sales-order flow end to end on Robolectric: log in, open the home, tap the 销售单
 * tile, add a good through the picker screen, settle in cash, and expect the success screen. Each
 * screen is built by hand from the intent the previous one recorded, and the picker's result is
 * handed back by hand. StandInBackend supplies login, taps, idling and the wait for a started
 * activity. The one-second sleeps keep the guarded taps from being dropped.
 */
package com.torvito.total.retail.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.ModulebaseInitKT;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.retail.activity.ActivityRetailHome;
import com.torvito.total.view.activity.ActivityClearSuccess;
import com.torvito.total.view.activity.wholesale.ActivityWholesale;
import com.torvito.total.view.activity.wholesale.ActivityWholesaleSettle;
import com.torvito.total.view.activity.wholesaleretail.ActivityWholeRetailBill;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Wholesale / sales orders (job 46): a shop of the 烟酒茶行 trade opens 销售单 from the phone home and sells on it. */
@RunWith(RobolectricTestRunner.class)
public class FragmentHomeTest {

    @Test
    public void tobaccoShopsSalesOrderTileOpensTheSalesOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, "13800000010", "tea123"); // 名烟名酒茶行 (start-data.json), of the 烟酒茶行 trade
        ModulebaseInitKT.setToken(login.getValues().getAccess_token()); // as ActivityLogin.goSystem does
        Activity home = Robolectric.buildActivity(ActivityRetailHome.class).setup().get();
        StandInBackend.idle(5);
        // Clears earlier started intents so awaitStarted below returns the one the tile tap
        // produces, not one queued while the home loaded.
        shadowOf(app).clearNextStartedActivities();
        // withText returns the list item holding the 销售单 text rather than the text view, so the
        // tap lands on the row's own click handler.
        StandInBackend.tap(withText(home.findViewById(R.id.recycler_view), "销售单"));
        Intent toSale = StandInBackend.awaitStarted(app, 5);
        assertEquals(ActivityWholesale.class.getName(), toSale.getComponent().getClassName());

        // The sale screen is built from the recorded intent so it receives the same extras the
        // home put in it.
        Activity sale = Robolectric.buildActivity(ActivityWholesale.class, toSale).setup().get();
        StandInBackend.idle(5);
        Thread.sleep(1000); // taps less than a second apart (wall clock) count as one: NoDoubleClickUtils
        StandInBackend.tap(sale.findViewById(R.id.ll_add_pro));
        // The add-product button starts the picker for a result. Only the intent is kept: it is
        // needed again to return the result.
        Intent pick = shadowOf(sale).getNextStartedActivityForResult().intent;
        Activity goods = Robolectric.buildActivity(ActivityWholeRetailBill.class, pick).setup().get();
        StandInBackend.idle(15);
        StandInBackend.tap(goods.getWindow().getDecorView().findViewById(R.id.tv_tip_guide)); // a first use: the guide, tapped away
        // Position 0 is looked up through the layout manager, which only finds a view for a
        // position that has been laid out, so the idle calls before this are needed.
        StandInBackend.tap(((RecyclerView) goods.findViewById(R.id.rv_shop_list)).getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_product_name));
        StandInBackend.idle(10);
        Thread.sleep(1000); // taps less than a second apart (wall clock) count as one: NoDoubleClickUtils
        StandInBackend.tap(goods.findViewById(R.id.ll_shop_ok));
        // Hands the picker's result intent back to the sale screen as though the picker had
        // finished, with 7 passed as the result code.
        shadowOf(sale).receiveResult(pick, 7, shadowOf(goods).getResultIntent());
        StandInBackend.idle(5);
        Thread.sleep(1000);
        // Settling starts the settle screen for a result. It is then built from that intent like
        // the others.
        StandInBackend.tap(sale.findViewById(R.id.tv_settle));
        Intent settleIntent = shadowOf(sale).getNextStartedActivityForResult().intent;
        Activity settle = Robolectric.buildActivity(ActivityWholesaleSettle.class, settleIntent).setup().get();
        StandInBackend.idle(15);
        StandInBackend.tap(withText(settle.findViewById(R.id.rv_pay_method_list), "现金"));
        Thread.sleep(1000);
        StandInBackend.tap(settle.findViewById(R.id.btn_ok));
        StandInBackend.idle(20);
        // The cash payment confirmed on the settle screen must start the success screen next.
        assertEquals(ActivityClearSuccess.class.getName(), shadowOf(settle).getNextStartedActivity().getComponent().getClassName());
    }

    /** The item of the list that shows the text. */
    private static View withText(View view, String text) {
        if (view instanceof RecyclerView) {
            // Runs the main looper for 100 ms so the list has child views to search. Before layout
            // it has none and the search would fail.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        }
        // contentEquals compares the characters of any CharSequence, so styled text still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = withText(((ViewGroup) view).getChildAt(i), text);
                // On the way back up, a RecyclerView substitutes its own child at index i for the
                // deeper hit.
                if (hit != null) return view instanceof RecyclerView ? ((ViewGroup) view).getChildAt(i) : hit;
            }
        return null;
    }
}
