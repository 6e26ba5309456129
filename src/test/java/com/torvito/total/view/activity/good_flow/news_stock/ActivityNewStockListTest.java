package com.torvito.total.view.activity.good_flow.news_stock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.entity.ProcurementListBean;
import com.torvito.total.view.activity.supplierland.ActivitySupplierAccountLandTest;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/**
 * Purchasing (job 28): the purchase list shows the shop's purchases under the filter 全部, and a row opens its purchase;
 * a 制单日期 range picked in its 筛选 narrows it to the purchases made in that range, the first supplier picked alone to its purchases.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityNewStockListTest {

    @Test
    public void purchaseRowOpensItsPurchase() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity list = allPurchases(app, "1", "CG-JH1");
        RecyclerView rv = list.findViewById(R.id.rv_shop_list);
        assertEquals(1, rv.getAdapter().getItemCount());
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("CG-JH1", ((TextView) row.findViewById(R.id.tv_noid)).getText().toString());
        StandInBackend.tap(row);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityNewStockNeedRukuInfo.class.getName(), next.getComponent().getClassName());
        assertEquals("CG-JH1", ((ProcurementListBean.DataBean.ListBean) next.getSerializableExtra("stock_info")).getSv_pc_noid());
    }

    @Test
    public void pickedDateRangeNarrowsTheList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity list = allPurchases(app, "1", "CG-JH2");
        RecyclerView rv = list.findViewById(R.id.rv_shop_list);
        assertEquals(1, rv.getAdapter().getItemCount()); // made today

        StandInBackend.tap(list.findViewById(R.id.tv_shaixuan));
        StandInBackend.idle(2);
        View filter = shadowOf(app).getLatestPopupWindow().getContentView();
        StandInBackend.tap(filter.findViewById(R.id.tv_regist_time));
        Dialog picker = ShadowDialog.getLatestDialog(); // on today in both rows: both years dragged back one
        for (int year : new int[]{R.id.dpv_year, R.id.dpv_year2}) {
            View wheel = picker.findViewById(year);
            ActivitySupplierAccountLandTest.drag(wheel, wheel.getHeight() / 5f);
        }
        StandInBackend.tap(picker.findViewById(R.id.tv_confirm));
        LocalDate day = LocalDate.now().minusYears(1);
        assertEquals(day + "   至   " + day, ((TextView) filter.findViewById(R.id.tv_regist_time)).getText().toString());
        StandInBackend.tap(filter.findViewById(R.id.btn_ok));
        StandInBackend.idle(8);
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    @Test
    public void firstSupplierPickedAloneNarrowsTheList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity list = allPurchases(app, "1", "CG-GY1", "2", "CG-GY2"); // one purchase from each supplier
        RecyclerView rv = list.findViewById(R.id.rv_shop_list);
        assertEquals(2, rv.getAdapter().getItemCount());

        StandInBackend.tap(list.findViewById(R.id.tv_shaixuan));
        StandInBackend.idle(2);
        View filter = shadowOf(app).getLatestPopupWindow().getContentView();
        TagFlowLayout suppliers = filter.findViewById(R.id.supplier_tflayout);
        assertEquals("全部", ((TextView) ((ViewGroup) suppliers.getChildAt(0)).getChildAt(0)).getText().toString());
        StandInBackend.tap(suppliers.getChildAt(0)); // 全部 off
        StandInBackend.tap(suppliers.getChildAt(1)); // 华东饮品批发 alone
        StandInBackend.tap(filter.findViewById(R.id.btn_ok));
        StandInBackend.idle(8);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("CG-GY1", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_noid)).getText().toString());
    }

    /**
     * The purchase list as 进货 on the home screen starts it, switched to 全部 (it opens on the purchases waiting for review),
     * after a purchase of 24 was made for each pair of supplier id and number, from the saved login.
     */
    private static Activity allPurchases(Application app, String... supplierAndNumber) throws Exception {
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as the home screen does from the saved login
        for (int i = 0; i < supplierAndNumber.length; i += 2)
            StandInBackend.call("api/StockInOutManage/Edit_procurement?key=" + login.getValues().getAccess_token(), "{sv_pc_state:3,sv_suid:'"
                    + supplierAndNumber[i] + "',sv_pc_noid:'" + supplierAndNumber[i + 1] + "',product_list:[{product_id:1001,sv_pc_pnumber:24,sv_pc_price:2}]}");
        Activity list = Robolectric.buildActivity(ActivityNewStockList.class).setup().get();
        StandInBackend.idle(8);
        StandInBackend.tap(list.findViewById(R.id.ll_all));
        StandInBackend.idle(8);
        return list;
    }
}
