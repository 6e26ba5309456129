package com.torvito.total.fuzhuang_land.fragment.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.torvito.modulebase.ModulebaseInitKT;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.fuzhuang_land.activity.TableFuZhuangHome;
import com.torvito.total.model.database.FzCartDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Returns at the till (job 12) on the clothing tablet: in return mode a good brought back without its sale is restocked. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class CashierLeftFragmentTest {

    @Test
    public void goodBroughtBackWithoutItsSaleGoesBackIntoStock() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD);
        ModulebaseInitKT.setToken(login.getValues().getAccess_token()); // as ActivityLogin.goSystem does
        String key = "&key=" + login.getValues().getAccess_token();
        double stock = stock(app, key);
        TableFuZhuangHome home = Robolectric.buildActivity(TableFuZhuangHome.class).setup().get();
        StandInBackend.idle(15);
        assertEquals("", ((TextView) home.findViewById(R.id.fz_content).findViewById(R.id.tv_item_count)).getText().toString()); // beside 消息通知: no figure of its own

        StandInBackend.tap(home.findViewById(R.id.tv_return_product)); // 退货 mode
        RecyclerView goods = home.findViewById(R.id.rv_shop_list);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        StandInBackend.tap(goods.findViewHolderForAdapterPosition(0).itemView);
        StandInBackend.idle(3);
        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(home.findViewById(R.id.tv_selected_cost)); // 退货￥ ...
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        StandInBackend.idle(10);

        assertEquals("退货成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(stock + 1, stock(app, key), 0.001);
    }

    /** A typed quantity that the stock holds is taken, though the row's quantity plus it would exceed the stock. */
    @Test
    public void typedQuantityWithinStockIsTaken() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD);
        ModulebaseInitKT.setToken(login.getValues().getAccess_token()); // as ActivityLogin.goSystem does
        TableFuZhuangHome home = Robolectric.buildActivity(TableFuZhuangHome.class).setup().get();
        StandInBackend.idle(15);
        RecyclerView goods = home.findViewById(R.id.rv_shop_list);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        StandInBackend.tap(goods.findViewHolderForAdapterPosition(0).itemView); // one in the cart
        StandInBackend.idle(3);
        RecyclerView order = home.findViewById(R.id.recycler_view_order);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        StandInBackend.tap(order.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_plus)); // two
        int storage = (int) org.litepal.LitePal.where("quantity>0").find(FzCartDB.class).get(0).getSv_p_storage();
        assertTrue(storage >= 2);

        // 数量: the whole stock typed on the pad (7 8 9 / 4 5 6 / 1 2 3 / . 0 清零)
        StandInBackend.tap(order.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvNumber));
        Dialog pad = ShadowDialog.getLatestDialog();
        RecyclerView keys = pad.findViewById(R.id.keyboard_view).findViewById(R.id.recycler_view);
        for (char c : String.valueOf(storage).toCharArray())
            StandInBackend.tap(keys.findViewHolderForAdapterPosition("7894561230".indexOf(c) + (c == '0' ? 1 : 0))
                    .itemView.findViewById(R.id.tv_key));
        StandInBackend.tap(pad.findViewById(R.id.btnOk));
        StandInBackend.idle(3);

        assertEquals(storage, org.litepal.LitePal.where("quantity>0").find(FzCartDB.class).get(0).getQuantity(), 0.001);
    }

    @Test
    public void pendingOrdersShowTheirDetailPaneOnASecondVisit() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD);
        ModulebaseInitKT.setToken(login.getValues().getAccess_token()); // as ActivityLogin.goSystem does
        TableFuZhuangHome home = Robolectric.buildActivity(TableFuZhuangHome.class).setup().get();
        StandInBackend.idle(15);
        for (int visit = 1; visit <= 2; visit++) {
            Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
            StandInBackend.tap(home.findViewById(R.id.tv_order)); // 取单: the pending orders
            StandInBackend.idle(5);
            View pending = home.getSupportFragmentManager().findFragmentById(R.id.fz_content).getView();
            assertEquals("visit " + visit, 1, ((android.view.ViewGroup) pending.findViewById(R.id.pending_detail_content)).getChildCount());
            StandInBackend.tap(pending.findViewById(R.id.txtBack));
            StandInBackend.idle(3);
        }
    }

    /** The shop's stock of all its goods, as the server has it now. */
    private static double stock(Application app, String key) throws Exception {
        double sum = 0;
        for (JsonElement g : StandInBackend.call("product/GetProductPcCashierList?pageIndex=1&pageSize=100" + key, null)
                .getAsJsonObject("values").getAsJsonArray("list"))
            sum += g.getAsJsonObject().get("sv_p_storage").getAsDouble();
        return sum;
    }
}
