package com.torvito.total.view.activity.good_flow_land.new_return;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.PixelFormat;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/** Purchase returns (job 29), tablet: 筛选 opens over the list on its own ground, and today picked as its 退货时间 keeps today's return. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class ActivityTuihuoListNewLandTest {

    @Test
    public void todayPickedInTheFilterKeepsTodaysReturn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String key = "key=" + StandInBackend.behindRenewalCheck(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD)
                .getValues().getAccess_token();
        StandInBackend.call("api/StockInOutManage/Edit_purchasereturn?" + key,
                "{sv_pc_state:3,sv_suid:'1',sv_pc_noid:'TH-PB1',product_list:[{product_id:1003,sv_pc_pnumber:1,sv_pc_price:1.8}]}");
        Activity list = Robolectric.buildActivity(ActivityTuihuoListNewLand.class).setup().get();
        StandInBackend.idle(10);
        RecyclerView rows = list.findViewById(R.id.rv_stock_list);
        assertEquals(1, rows.getAdapter().getItemCount());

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
}
