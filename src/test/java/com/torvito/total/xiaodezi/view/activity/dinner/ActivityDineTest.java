package com.torvito.total.xiaodezi.view.activity.dinner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.robinhood.ticker.TickerView;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.databinding.ActivityDownOrderDineBinding;
import com.torvito.total.model.database.SpecListBeanDB;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.utils.PriceTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Catering tables (job 51), ordering: a dish with specs offers them (小碗 / 大碗) when it is added, and is charged as shown. */
@RunWith(RobolectricTestRunner.class)
public class ActivityDineTest {

    /** The order screen of a table for two, as the table list starts it once the table is open. */
    public static Activity dine(Application app, String tableId, String tableName) throws Exception {
        IntentTable table = new IntentTable();
        table.setTableId(tableId);
        table.setTableName(tableName);
        table.setDinePeople(2);
        table.setHandleStyle(1);
        Activity a = Robolectric.buildActivity(ActivityDine.class, new Intent(app, ActivityDine.class).putExtra("table", table)).setup().get();
        StandInBackend.idle(15);
        return a;
    }

    /** Taps "+" on the dish at position (the list is in product order: 牛肉面, 炸酱面, 卤蛋 ...). */
    static void add(Activity dine, int position) throws Exception {
        RecyclerView list = dine.findViewById(R.id.rv_shop_list);
        list.scrollToPosition(position); // as a user scrolls the list to the dish
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        StandInBackend.tap(list.getLayoutManager().findViewByPosition(position).findViewById(R.id.iv_plus));
        StandInBackend.idle(10);
    }

    @Test
    public void dishWithSpecsOffersThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        assertNotNull(login);
        Login.setInstance(login); // as the home screen does from the saved login

        add(dine(app, "101", "A01"), 0);
        Dialog specs = ShadowDialog.getLatestDialog();
        TagFlowLayout sizes = specs.findViewById(R.id.mfl_spec);
        assertEquals(View.VISIBLE, sizes.getVisibility());
        assertEquals(2, sizes.getAdapter().getCount());
        assertEquals("大碗", ((SpecListBeanDB) sizes.getAdapter().getItem(1)).getName());
    }

    @Test
    public void dishInLargeBowlIsChargedAsShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD));
        Activity dine = dine(app, "101", "A01");
        add(dine, 0); // 牛肉面 (18.00) offers its sizes
        Dialog sizes = ShadowDialog.getLatestDialog();
        StandInBackend.tap(((ViewGroup) sizes.findViewById(R.id.mfl_spec)).getChildAt(1)); // 大碗+￥20.00
        assertEquals("38.00", ((TextView) sizes.findViewById(R.id.tv_price)).getText().toString());
        BottomSheetBehavior.from(sizes.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED); // the clerk drags the half-open sheet up
        StandInBackend.idle(1);
        StandInBackend.tap(sizes.findViewById(R.id.btnOkSelect));
        assertEquals("￥ 38.00", ((TickerView) dine.findViewById(R.id.tv_total_price)).getText()); // the cart bar
        StandInBackend.tap(dine.findViewById(R.id.ll_shop_ok));
        Activity order = Robolectric.buildActivity(ActivityDownOrderDine.class, shadowOf(dine).getNextStartedActivity()).setup().get();
        ActivityDownOrderDineBinding b = DataBindingUtil.getBinding(((ViewGroup) order.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("38.00", b.tvPrice.getText().toString()); // 下单
        StandInBackend.tap(b.btDownOrder);
        StandInBackend.idle(15);

        assertEquals(38.0, StandInBackend.call("Order/GetGuandanmModelByTableId?tableId=101&key=" + Login.getInstance().getValues().getAccess_token(), null)
                .getAsJsonObject("values").get("sv_order_receivable").getAsDouble(), 0.001); // the server's bill
        Activity bill = ActivityChangeDineTest.open(app, "101");
        assertEquals("38.00", ((PriceTextView) bill.findViewById(R.id.tv_total)).getStringPrice()); // the table's bill, charged
    }
}
