package com.torvito.total.view.activity.good_flow_land.new_stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.view.activity.supplierland.ActivitySupplierLand;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Purchasing (job 28), tablet: a purchase finished on the form is listed when the list comes back, 筛选 opening over it on its own ground, a supplier chosen there narrowing it; a scanned code's list paging on with it; a draft's 作废. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class ActivityStockListNewLandTest {

    @Test
    public void finishedPurchaseListedOnReturn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend.behindRenewalCheck(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        ActivityController<ActivityStockListNewLand> list = Robolectric.buildActivity(ActivityStockListNewLand.class).setup();
        StandInBackend.idle(10);
        Thread.sleep(1000); // the add button ignores a tap within a second (wall time) of the last one
        StandInBackend.tap(list.get().findViewById(R.id.fab_add_stocks));
        Intent add = shadowOf(app).getNextStartedActivity();
        list.pause().stop();
        Activity stock = Robolectric.buildActivity(ActivityNewAddStockLand.class, add).setup().get();
        StandInBackend.idle(10);

        StandInBackend.tap(stock.findViewById(R.id.ll_supplier));
        Intent pick = shadowOf(app).getNextStartedActivity();
        Activity suppliers = Robolectric.buildActivity(ActivitySupplierLand.class, pick).setup().get();
        StandInBackend.idle(5);
        Thread.sleep(1000); // the supplier row ignores a tap within a second (wall time) of the last guarded one
        StandInBackend.tap(((RecyclerView) suppliers.findViewById(R.id.rv_supplier_list)).findViewHolderForAdapterPosition(0).itemView);
        shadowOf(stock).receiveResult(pick, Activity.RESULT_OK, shadowOf(suppliers).getResultIntent());
        ((EditText) stock.findViewById(R.id.editSearch)).setText("6900000000011");
        StandInBackend.tap(stock.findViewById(R.id.tvSearch));
        RecyclerView lines = stock.findViewById(R.id.rv_stock_list);
        for (int i = 0; i < 100 && lines.getAdapter().getItemCount() == 0; i++) StandInBackend.idle(1); // the searched good's line
        assertEquals(1, lines.getAdapter().getItemCount());
        for (int field : new int[]{R.id.ll_employee, R.id.ll_paymethod}) {
            StandInBackend.tap(stock.findViewById(field));
            StandInBackend.tap(((ListView) shadowOf(app).getLatestPopupWindow().getContentView()).getChildAt(0));
            StandInBackend.idle(2);
        }
        Thread.sleep(1000);
        StandInBackend.tap(stock.findViewById(R.id.bt_complete_stock)); // 完成进货
        StandInBackend.idle(10);
        assertTrue(stock.isFinishing());

        list.restart().start().resume();
        StandInBackend.idle(10);
        RecyclerView rows = list.get().findViewById(R.id.rv_stock_list);
        assertTrue(rows.isShown());
        assertEquals(1, rows.getAdapter().getItemCount());
        // 筛选 opens over the list on its own ground
        StandInBackend.tap(list.get().findViewById(R.id.tv_shaixuan));
        StandInBackend.idle(1);
        View filter = shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals(PixelFormat.OPAQUE, filter.getBackground().getOpacity());
    }

    /** 筛选: 全部 comes first and is chosen; 全部 off and the first supplier chosen alone, the list holds only its purchases. */
    @Test
    public void firstSupplierChosenAloneNarrowsTheList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        String key = "key=" + login.getValues().getAccess_token();
        for (String[] p : new String[][]{{"1", "CG-SX1"}, {"2", "CG-SX2"}}) // one purchase from each supplier
            StandInBackend.call("api/StockInOutManage/Edit_procurement?" + key, "{sv_pc_state:3,sv_suid:'" + p[0] + "',sv_pc_noid:'" + p[1]
                    + "',product_list:[{product_id:1001,sv_pc_pnumber:6,sv_pc_price:2}]}");
        ActivityStockListNewLand list = Robolectric.buildActivity(ActivityStockListNewLand.class).setup().get();
        StandInBackend.idle(10);
        RecyclerView rows = list.findViewById(R.id.rv_stock_list);
        assertEquals(2, rows.getAdapter().getItemCount());

        StandInBackend.tap(list.findViewById(R.id.tv_shaixuan));
        StandInBackend.idle(1);
        View filter = shadowOf(app).getLatestPopupWindow().getContentView();
        TagFlowLayout suppliers = filter.findViewById(R.id.supplier_tflayout);
        assertEquals("全部", ((TextView) ((ViewGroup) suppliers.getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals(java.util.Collections.singleton(0), suppliers.getSelectedList());
        StandInBackend.tap(suppliers.getChildAt(0)); // 全部 off
        StandInBackend.tap(suppliers.getChildAt(1)); // 华东饮品批发 alone
        StandInBackend.tap(filter.findViewById(R.id.btn_ok));
        StandInBackend.idle(10);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("CG-SX1", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_noid)).getText().toString());
    }

    /** A scanner's code (its Enter) lists the purchases it matches; scrolled to the end of that full first page, the list adds only the rest of them. */
    @Test
    public void scannedCodePagesOnWithTheCode() throws Exception {
        Login login = StandInBackend.behindRenewalCheck(RuntimeEnvironment.getApplication(), StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        String key = "key=" + login.getValues().getAccess_token();
        for (int i = 0; i < 22; i++) // first one other purchase, then 21 numbered SM..
            StandInBackend.call("api/StockInOutManage/Edit_procurement?" + key, "{sv_pc_state:3,sv_suid:'1',sv_pc_noid:'" + (i == 0 ? "CG-QT" : "SM" + i)
                    + "',product_list:[{product_id:1001,sv_pc_pnumber:6,sv_pc_price:2}]}");
        ActivityStockListNewLand list = Robolectric.buildActivity(ActivityStockListNewLand.class).setup().get();
        StandInBackend.idle(10);
        EditText search = list.findViewById(R.id.editSearch);
        search.setText("SM");
        search.onEditorAction(EditorInfo.IME_NULL); // the scanner's enter
        StandInBackend.idle(10);
        RecyclerView rows = list.findViewById(R.id.rv_stock_list);
        assertEquals(20, rows.getAdapter().getItemCount());
        rows.smoothScrollToPosition(19); // the user scrolls to the last row and stops
        StandInBackend.idle(20);
        assertEquals(21, rows.getAdapter().getItemCount());
    }

    @Test
    public void draftPurchaseIsVoidedFromItsRow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        String key = "key=" + login.getValues().getAccess_token();
        // a draft purchase of 6 bottles of lemonade, as the purchase form's 存草稿 sends it
        StandInBackend.call("api/StockInOutManage/Edit_procurement?" + key,
                "{sv_pc_state:0,sv_suid:'1',sv_pc_noid:'CG-ZF1',product_list:[{product_id:1001,sv_pc_pnumber:6,sv_pc_price:2}]}");
        ActivityStockListNewLand list = Robolectric.buildActivity(ActivityStockListNewLand.class).setup().get();
        StandInBackend.idle(10);
        RecyclerView rows = list.findViewById(R.id.rv_stock_list);
        android.view.View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("店长", ((TextView) row.findViewById(R.id.tv_handle_person)).getText().toString()); // 制单人

        StandInBackend.tap(row.findViewById(R.id.tv_handle)); // 作废
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        StandInBackend.idle(10);

        JsonObject p = StandInBackend.call("api/StockInOutManage/GetProcurement?" + key + "&code=CG-ZF1", null).getAsJsonObject("data");
        assertEquals(2, p.get("sv_pc_state").getAsInt());
        row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("已作废", ((TextView) row.findViewById(R.id.tv_state)).getText().toString());
    }
}
