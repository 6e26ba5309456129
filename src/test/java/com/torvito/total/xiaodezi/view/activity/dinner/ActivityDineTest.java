package com.torvito.total.xiaodezi.view.activity.dinner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.database.SpecListBeanDB;
import com.torvito.total.model.entity.IntentTable;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Catering tables (job 51), ordering: a dish with specs offers them (小碗 / 大碗) when it is added. */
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
}
