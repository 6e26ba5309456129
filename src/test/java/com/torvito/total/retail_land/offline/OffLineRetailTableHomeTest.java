package com.torvito.total.retail_land.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.OfflineDBUtil;
import com.torvito.total.model.database.OfflineSettleOrderDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.retail_land.adapter.OffLineRetailProductAdapter;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Offline cashier (job 56): without the server, a cash sale of a stored product is kept as an offline order for later upload and the cart is emptied. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class OffLineRetailTableHomeTest {

    private static RecyclerView products(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof OffLineRetailProductAdapter) return (RecyclerView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = products(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        return null;
    }

    @Test
    public void cashSaleIsKeptAsAnOfflineOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a login saved earlier, read back by the offline home
        assertNotNull(StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD));
        // the goods kept for offline sale, in the form the online home's download would store them
        GlobalProductBeanDB water = new GlobalProductBeanDB();
        water.setProduct_id(1);
        water.setSv_p_name("矿泉水");
        water.setSv_p_barcode("6900000000011");
        water.setSv_p_unitprice(3.5);
        water.setSv_p_storage(10);
        OfflineDBUtil.saveRetailProduct(Collections.singletonList(water));

        FragmentActivity home = Robolectric.buildActivity(OffLineRetailTableHome.class).setup().get();
        StandInBackend.idle(3);
        RecyclerView list = products(home.getWindow().getDecorView());
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        list.getLayoutManager().findViewByPosition(0).performClick();
        list.getLayoutManager().findViewByPosition(0).performClick();
        StandInBackend.idle(3);
        TextView pay = home.findViewById(R.id.tv_selected_cost);
        assertEquals("收款 ￥7.00", pay.getText().toString());

        pay.performClick();
        Dialog received = ShadowDialog.getLatestDialog();
        ((TextView) received.findViewById(R.id.edit_num)).setText("10");
        received.findViewById(R.id.btnOk).performClick();
        StandInBackend.idle(3);

        OfflineSettleOrderDB order = LitePal.findFirst(OfflineSettleOrderDB.class);
        assertNotNull(order);
        assertEquals(7.0, order.getOrder_money(), 0.001);
        assertEquals("现金", order.getOrder_payment());
        assertEquals(0, LitePal.count(RetailCartDB.class));
    }
}
