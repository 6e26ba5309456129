package com.torvito.total.fuzhuang.view.activity.newgoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.widget.defineView.TitleAndInput;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.entity.ProductNewBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Goods: edit (job 26): a good's new sale price is saved to the shop and shown when the good is opened again. */
@RunWith(RobolectricTestRunner.class)
public class ActivityNewEditGoodsTest {

    private static Activity open(Application app) throws Exception {
        // as the goods detail (ActivityNewGoodsDetail) starts it for good 1001 of the seed
        ProductNewBean.DataBean.ListBean good = new ProductNewBean.DataBean.ListBean();
        good.setId(1001);
        Activity a = Robolectric.buildActivity(ActivityNewEditGoods.class,
                new Intent(app, ActivityNewEditGoods.class).putExtra("goodsInfo", good)).setup().get();
        StandInBackend.idle(15);
        return a;
    }

    @Test
    public void newPriceIsSavedAndShownAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD);
        assertNotNull(login);
        Login.setInstance(login); // as the home screen does from the saved login

        Activity edit = open(app);
        assertEquals("3.50", ((TitleAndInput) edit.findViewById(R.id.et_unit_price)).getEditContent());
        ((TitleAndInput) edit.findViewById(R.id.et_unit_price)).setEditContent("5.5");
        StandInBackend.tap(edit.findViewById(R.id.tv_menu_name));
        StandInBackend.idle(10);
        assertEquals("保存商品成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());

        assertEquals("5.50", ((TitleAndInput) open(app).findViewById(R.id.et_unit_price)).getEditContent());
    }
}
