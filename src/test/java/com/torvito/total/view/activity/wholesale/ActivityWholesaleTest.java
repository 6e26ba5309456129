package com.torvito.total.view.activity.wholesale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.database.FzWholesaleDB;
import com.torvito.total.utils.Global;
import com.torvito.total.view.activity.wholesaleretail.ActivityWholeRetailBill;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Wholesale / sales orders (job 46): a product picked for a sales order is saved on the server as a draft and the order is emptied. */
@RunWith(RobolectricTestRunner.class)
public class ActivityWholesaleTest {

    @Test
    public void pickedProductIsSavedAsADraftSalesOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        assertNotNull(login);
        Login.setInstance(login); // as the home screen does from the saved login

        Activity sale = Robolectric.buildActivity(ActivityWholesale.class).setup().get();
        StandInBackend.idle(5);
        StandInBackend.tap(sale.findViewById(R.id.ll_add_pro));
        Intent pick = shadowOf(sale).getNextStartedActivityForResult().intent;
        assertEquals(ActivityWholeRetailBill.class.getName(), pick.getComponent().getClassName());
        Activity goods = Robolectric.buildActivity(ActivityWholeRetailBill.class, pick).setup().get();
        StandInBackend.idle(15);
        RecyclerView list = goods.findViewById(R.id.rv_shop_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        StandInBackend.tap(list.getLayoutManager().findViewByPosition(0));
        StandInBackend.idle(10);
        assertEquals(1, LitePal.where("quantity>0").count(FzWholesaleDB.class));
        Thread.sleep(1000); // taps less than a second apart (wall clock) count as one: NoDoubleClickUtils
        StandInBackend.tap(goods.findViewById(R.id.ll_shop_ok));
        shadowOf(sale).receiveResult(pick, 7, shadowOf(goods).getResultIntent());
        StandInBackend.idle(5);

        Thread.sleep(1000);
        StandInBackend.tap(sale.findViewById(R.id.tv_draft));
        StandInBackend.idle(15);
        assertEquals(Global.getResourceString(R.string.guadan_success), ShadowToast.getTextOfLatestToast());
        assertEquals(0, LitePal.count(FzWholesaleDB.class));
    }
}
