package com.torvito.total.fuzhuang_land.fragment.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.ModulebaseInitKT;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.fuzhuang_land.activity.TableFuZhuangHome;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.entity.IntentCashierSettle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Returns (job 12) on the clothing tablet: the return settle screen, settled with its confirm key. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class ReturnProductFragmentTest {

    /** Once the server takes the return, the success dialog shows and the cart is emptied. */
    @Test
    public void settledReturnShowsSuccessAndEmptiesTheCart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD);
        ModulebaseInitKT.setToken(login.getValues().getAccess_token()); // as ActivityLogin.goSystem does
        TableFuZhuangHome home = Robolectric.buildActivity(TableFuZhuangHome.class).setup().get();
        StandInBackend.idle(15);
        RecyclerView goods = home.findViewById(R.id.rv_shop_list);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the window lays it out
        StandInBackend.tap(goods.findViewHolderForAdapterPosition(0).itemView); // one in the cart
        StandInBackend.idle(3);

        Bundle bundle = new Bundle(); // as CashierLeftFragment.goSettle opens its settle screen
        IntentCashierSettle intentCashierSettle = new IntentCashierSettle();
        intentCashierSettle.setSv_without_list_id("");
        intentCashierSettle.setWt_nober("");
        bundle.putSerializable("IntentCashierSettle", intentCashierSettle);
        ReturnProductFragment returnProduct = new ReturnProductFragment();
        returnProduct.setArguments(bundle);
        home.getSupportFragmentManager().beginTransaction().add(R.id.fz_content, returnProduct, "ReturnProductFragment")
                .addToBackStack("ReturnProductFragment").commit();
        StandInBackend.idle(10);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        RecyclerView keys = returnProduct.getView().findViewById(R.id.keyboard_view).findViewById(R.id.recycler_view);
        StandInBackend.tap(keys.findViewHolderForAdapterPosition(18).itemView.findViewById(R.id.tv_ok_key)); // 确认收款
        StandInBackend.idle(10);

        View success = ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_ok);
        assertNotNull(success);
        assertEquals(0, LitePal.where("quantity>0").count(FzCartDB.class));
    }
}
