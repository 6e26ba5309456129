/*
 * Seeds a purchase of 24 units in state 3, the state the other purchase tests use for one waiting
 * on stock-in, then records a stock-in of 10 of them and keeps the record number the server
 * returns. It then walks the screens: the purchase list switched to 全部, its top row tapped, and
 * the detail screen built from the intent that tap started. The detail's 入库记录 list must hold
 * exactly that one record.
 */
package com.torvito.total.view.activity.good_flow.news_stock;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Purchasing (job 28): a purchase partly taken into stock, opened from the purchase list, lists its stock-in under 入库记录. */
@RunWith(RobolectricTestRunner.class)
public class ActivityNewStockNeedRukuInfoTest {

    @Test
    public void partlyStockedPurchaseListsItsStockIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        // Set before any screen is built, so the screens run as the same account whose key seeded
        // the data.
        Login.setInstance(login); // as the home screen does from the saved login
        // The access token is sent as the key query parameter of every server call below.
        String key = login.getValues().getAccess_token();
        StandInBackend.call("api/StockInOutManage/Edit_procurement?key=" + key,
                "{sv_pc_state:3,sv_suid:'1',sv_pc_noid:'CG-JL1',product_list:[{product_id:1001,sv_pc_pnumber:24,sv_pc_price:2}]}");
        // 10 of the 24 taken in, as the stock-in screen sends it
        String record = StandInBackend.call("api/StockInOutManage/Add_In_Storage?key=" + key,
                "{sv_pc_noid:'CG-JL1',product_list:[{product_id:1001,sv_pc_pnumber:10}]}").get("data").getAsString();

        Activity list = Robolectric.buildActivity(ActivityNewStockList.class).setup().get();
        StandInBackend.idle(8);
        // The list opens on purchases waiting for review, so 全部 is needed to reach a state 3
        // purchase.
        StandInBackend.tap(list.findViewById(R.id.ll_all));
        StandInBackend.idle(8);
        RecyclerView rv = list.findViewById(R.id.rv_shop_list);
        // Row 0 is taken to be CG-JL1, the purchase just made.
        StandInBackend.tap(rv.findViewHolderForAdapterPosition(0).itemView);
        // Building the detail from the started intent gives it exactly the extras the list row put
        // there.
        Activity info = Robolectric.buildActivity(ActivityNewStockNeedRukuInfo.class, StandInBackend.awaitStarted(app, 10)).setup().get();
        StandInBackend.idle(8);

        RecyclerView records = info.findViewById(R.id.rv_ruku_record_list);
        // One Add_In_Storage call was made, so exactly one record row is expected.
        assertEquals(1, records.getAdapter().getItemCount());
        assertEquals("入库单号：" + record,
                ((TextView) records.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_noid)).getText().toString());
    }
}
