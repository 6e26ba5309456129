package com.torvito.total.view.activity.good_flow_land.new_return;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.PixelFormat;
import android.view.View;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/**
 * Purchase returns (job 29), tablet: 筛选 opens over the list on its own ground, and today picked as its 退货时间 keeps
 * today's return; a completed return's row shows its warehouse and 制单人 and opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class ActivityTuihuoListNewLandTest {

    @Test
    public void todayPickedInTheFilterKeepsTodaysReturn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity list = completedReturnListed(app);
        RecyclerView rows = list.findViewById(R.id.rv_stock_list);

        StandInBackend.tap(list.findViewById(R.id.tv_shaixuan));
        StandInBackend.idle(8);
        View filter = shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals(PixelFormat.OPAQUE, filter.getBackground().getOpacity());
        StandInBackend.tap(filter.findViewById(R.id.tv_return_date));
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm)); // on today in both rows
        String today = LocalDate.now().toString();
        assertEquals(today + " - " + today, ((TextView) filter.findViewById(R.id.tv_return_date)).getText().toString());
        StandInBackend.tap(filter.findViewById(R.id.btnOk));
        StandInBackend.idle(8);
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void completedReturnRowShowsItsWarehouseAndOpensItsDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity list = completedReturnListed(app);
        View row = ((RecyclerView) list.findViewById(R.id.rv_stock_list)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("邻家便利超市", ((TextView) row.findViewById(R.id.tv_ware_house)).getText().toString());
        assertEquals("店长", ((TextView) row.findViewById(R.id.tv_handle_person)).getText().toString()); // 制单人
        StandInBackend.tap(row);
        assertEquals(ActivityNewReturnInfoLand.class.getName(), StandInBackend.awaitStarted(app, 10).getComponent().getClassName());
    }

    /** A return completed (完成退货) as the form sends it, from the shop's warehouse, and the list showing it. */
    private static Activity completedReturnListed(Application app) throws Exception {
        Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        String warehouse = login.getUserInfo().getUser_id();
        StandInBackend.call("api/StockInOutManage/Edit_purchasereturn?key=" + login.getValues().getAccess_token(),
                "{sv_pc_state:3,sv_suid:'1',sv_pc_noid:'TH-PB1',sv_orgwarehouse_id:" + warehouse + ",sv_targetwarehouse_id:'" + warehouse
                        + "',product_list:[{product_id:1003,sv_pc_pnumber:1,sv_pc_price:1.8}]}");
        Activity list = Robolectric.buildActivity(ActivityTuihuoListNewLand.class).setup().get();
        StandInBackend.idle(10);
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.rv_stock_list)).getAdapter().getItemCount());
        return list;
    }
}
