package com.torvito.total.view.activity.good_flow_land.new_yaohuo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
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

/**
 * Requisitions (job 31), tablet: the 要货 list lists the shop's requisitions, not the chain's transfers; a tap on a row's
 * 编辑 opens the requisition.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class ActivityNewYaohuoListLandTest {

    @Test
    public void listsRequisitionsOnly() throws Exception {
        String key = "key=" + StandInBackend.behindRenewalCheck(RuntimeEnvironment.getApplication(), StandInBackend.RETAIL_ACCOUNT,
                StandInBackend.RETAIL_PASSWORD).getValues().getAccess_token();
        // a requisition from the chain's other store, as the 要货 form sends it; the seed's transfer (ZD…) is no requisition
        StandInBackend.call("api/Cargoflow_Data/Require_Direct_DeliverGoods_Edit_V2?" + key,
                "{sv_source_id:'80011',sv_target_id:'80001',sv_form_type:2,sv_process_state:3,sv_allocation_code:'YH-1',"
                        + "product_list:[{sv_product_id:1002,sv_pc_pnumber:'3',sv_zdyh_price:2}]}");
        Activity list = Robolectric.buildActivity(ActivityNewYaohuoListLand.class).setup().get();
        StandInBackend.idle(10);
        RecyclerView rows = list.findViewById(R.id.rv_shop_list);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("YH-1", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_noid)).getText().toString());
    }

    @Test
    public void draftOpensInEditorFromItsEdit() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String key = "key=" + StandInBackend.behindRenewalCheck(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD)
                .getValues().getAccess_token();
        // a requisition saved as a draft (sv_process_state 2), as the 要货 form saves it
        StandInBackend.call("api/Cargoflow_Data/Require_Direct_DeliverGoods_Edit_V2?" + key,
                "{sv_source_id:'80011',sv_target_id:'80001',sv_form_type:2,sv_process_state:2,sv_allocation_code:'YH-2',"
                        + "product_list:[{sv_product_id:1002,sv_pc_pnumber:'3',sv_zdyh_price:2}]}");
        Activity list = Robolectric.buildActivity(ActivityNewYaohuoListLand.class).setup().get();
        StandInBackend.idle(10);
        TextView edit = ((RecyclerView) list.findViewById(R.id.rv_shop_list)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_handle);
        assertEquals("编辑", edit.getText().toString());
        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(edit);
        Intent opened = StandInBackend.awaitStarted(app, 5);
        assertEquals(ActivityNewEditYaohuoLand.class.getName(), opened == null ? null : opened.getComponent().getClassName());
    }
}
