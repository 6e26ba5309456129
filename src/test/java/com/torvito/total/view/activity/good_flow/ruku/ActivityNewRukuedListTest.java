package com.torvito.total.view.activity.good_flow.ruku;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * The stock-ins of purchases (job 28): a row shows its supplier and count and opens its lines (with no stock figure of
 * the layout's own); another employee picked as 制单人 in the 筛选 leaves out a stock-in of 店长's.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityNewRukuedListTest {

    /** Logs in and takes in 24 of a purchase from 华东饮品批发, as the stock-in screen sends it; then opens the list. */
    private static Activity stockedIn(Application app) throws Exception {
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as the home screen does from the saved login
        String key = login.getValues().getAccess_token();
        StandInBackend.call("api/StockInOutManage/Edit_procurement?key=" + key,
                "{sv_pc_state:3,sv_suid:'1',sv_pc_noid:'CG-ZD1',sv_salesman:'901',product_list:[{product_id:1001,sv_pc_pnumber:24,sv_pc_price:2}]}");
        // as the stock-in screen sends it, with its purchase's 制单人 (901 店长)
        StandInBackend.call("api/StockInOutManage/Add_In_Storage?key=" + key,
                "{sv_pc_noid:'CG-ZD1',sv_salesman:'901',product_list:[{product_id:1001,sv_pc_pnumber:24}]}");
        return Robolectric.buildActivity(ActivityNewRukuedList.class).setup().get();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void rowShowsSupplierAndCountAndOpensItsLines() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity list = stockedIn(app);
        StandInBackend.idle(8);
        View row = ((RecyclerView) list.findViewById(R.id.rv_rukued_stock_list)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("供应商：华东饮品批发", text(row, R.id.tv_supplier));
        assertEquals("入库数量：24", text(row, R.id.tv_number));
        StandInBackend.tap(row);
        Activity detail = Robolectric.buildActivity(ActivityNewRukuedInfo.class, StandInBackend.awaitStarted(app, 10)).setup().get();
        StandInBackend.idle(10);
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_stock_list)).getAdapter().getItemCount());
        assertEquals("24", text(detail.getWindow().getDecorView(), R.id.tv_order_num));
        View line = ((RecyclerView) detail.findViewById(R.id.rv_stock_list)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("", text(line, R.id.tv_sv_p_storage)); // the line's stock: no 0 of the layout's own
    }

    @Test
    public void pickedCreatorNarrowsTheList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity list = stockedIn(app);
        StandInBackend.idle(8);
        RecyclerView rv = list.findViewById(R.id.rv_rukued_stock_list);
        assertEquals(1, rv.getAdapter().getItemCount());

        StandInBackend.tap(list.findViewById(R.id.tv_shaixuan));
        StandInBackend.idle(2);
        View filter = shadowOf(app).getLatestPopupWindow().getContentView();
        View other = ((ViewGroup) filter.findViewById(R.id.order_handle_tflayout)).getChildAt(2); // 全部, 店长, 仓管小王
        assertEquals("仓管小王", ((TextView) ((ViewGroup) other).getChildAt(0)).getText().toString());
        StandInBackend.tap(other);
        StandInBackend.tap(filter.findViewById(R.id.btn_ok));
        StandInBackend.idle(8);
        assertEquals(0, rv.getAdapter().getItemCount());
    }
}
