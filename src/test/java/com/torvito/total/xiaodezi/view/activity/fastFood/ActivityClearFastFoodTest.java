/*
 * Drives a fast-food sale from the dish list to checkout, picks the clerk 导购小李 in the seller
 * dialog and pays in cash through ActivityFastFoodTest.payInCash. It then asks the server for the
 * sales list and opens the first order in the bill detail screen to read the clerk's name. The
 * login returned by behindRenewalCheck supplies the access token for that sales-list call.
 */
package com.torvito.total.xiaodezi.view.activity.fastFood;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.xiaodezi.view.activity.ActivityBillDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Catering fast food (job 50), phone checkout: the clerk picked under 销售员 goes with the sale and shows as 导购员 on its bill. */
@RunWith(RobolectricTestRunner.class)
public class ActivityClearFastFoodTest {

    @Test
    public void clerkPickedAtCheckoutShowsOnTheBill() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        Activity food = Robolectric.buildActivity(ActivityFastFood.class).setup().get();
        StandInBackend.idle(15);
        RecyclerView dishes = food.findViewById(R.id.rv_shop_list);
        dishes.scrollToPosition(2); // as a user scrolls the list to 卤蛋
        // Running the main looper lays out the row scrolled to, so findViewByPosition(2) returns a
        // view instead of null.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        StandInBackend.tap(dishes.getLayoutManager().findViewByPosition(2).findViewById(R.id.iv_plus));
        StandInBackend.idle(10);
        StandInBackend.tap(food.findViewById(R.id.ll_shop_ok));
        // The intent the cart's confirm button started is passed on unchanged, so the checkout
        // gets the cart's extras.
        Activity clear = Robolectric.buildActivity(ActivityClearFastFood.class, shadowOf(app).getNextStartedActivity()).setup().get();
        StandInBackend.idle(10);

        StandInBackend.tap(clear.findViewById(R.id.tv_seller));
        // Every visible row whose text matches is tapped; if no row reads 导购小李, no clerk is picked
        // and the last assertion fails.
        ListView clerks = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < clerks.getChildCount(); i++)
            if ("导购小李".equals(((TextView) clerks.getChildAt(i)).getText().toString())) StandInBackend.tap(clerks.getChildAt(i));
        // payInCash is the package-visible overload that takes a checkout screen which has already
        // been built.
        ActivityFastFoodTest.payInCash(app, clear);

        // the bill as the 订单 list hands it to its detail
        ExpenseBean bills = new Gson().fromJson(StandInBackend.call("intelligent/GetIntelligentSalesListV2?day=1&page=1&pagesize=12&key="
                + login.getValues().getAccess_token(), null), ExpenseBean.class);
        // Only the first order of the first page is opened, so the sale just paid has to come
        // first in the list the server returns.
        Intent open = new Intent(app, ActivityBillDetail.class).putExtra("BillDetail", bills.getValues().getOrderList().get(0));
        Activity bill = Robolectric.buildActivity(ActivityBillDetail.class, open).setup().get();
        StandInBackend.idle(3);
        // tv_ssv_commissionemployesname is the view on the detail screen where the 导购员 name is
        // shown.
        assertEquals("导购小李", ((TextView) bill.findViewById(R.id.tv_ssv_commissionemployesname)).getText().toString());
    }
}
