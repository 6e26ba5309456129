package com.torvito.total.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.xiaodezi_land.activity.AutoFoodHoriActivity;

import java.util.concurrent.TimeUnit;

import cn.bingoogolapple.bgabanner.BGABanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Self-service kiosk (job 52): eat-in opens the self-ordering screen, a dish and a dish with specs go in the cart, and three idle
 * minutes clear the cart for the advert screen, which shows the shop's current kiosk adverts; a dish's tastes (牛肉面: 微辣, 特辣) are offered under 口味 in its spec dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class ActivitySelectTypeTest {

    /** The first dish list (one per category page) that has dishes. */
    private static RecyclerView dishes(View v) {
        if (v instanceof RecyclerView && v.getId() == R.id.rv_shop_list && ((RecyclerView) v).getAdapter() != null
                && ((RecyclerView) v).getAdapter().getItemCount() > 0) return (RecyclerView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = dishes(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        return null;
    }

    @Test
    public void dishTastesAreChosenInTheSpecDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD));
        Activity select = Robolectric.buildActivity(ActivitySelectType.class).setup().get();
        StandInBackend.tap(select.findViewById(R.id.btn_eat_in));
        Activity kiosk = Robolectric.buildActivity(AutoFoodHoriActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        StandInBackend.idle(20);
        RecyclerView list = dishes(kiosk.getWindow().getDecorView());
        StandInBackend.idle(1);
        StandInBackend.tap(list.getLayoutManager().findViewByPosition(0)); // 牛肉面
        StandInBackend.idle(10);
        RecyclerView groups = ShadowDialog.getLatestDialog().findViewById(R.id.rv_taste_list);
        StandInBackend.idle(1);
        View group = groups.getLayoutManager().findViewByPosition(0);
        assertEquals("口味", ((TextView) group.findViewById(R.id.tv_taste)).getText().toString());
        ViewGroup mild = (ViewGroup) ((ViewGroup) group.findViewById(R.id.mfl_taste)).getChildAt(0);
        assertEquals("微辣", ((TextView) mild.getChildAt(0)).getText().toString());
        StandInBackend.tap(mild);
        assertEquals("(已选1种)", ((TextView) group.findViewById(R.id.tv_select)).getText().toString());
    }

    @Test
    public void eatInDishIsClearedAfterThreeIdleMinutes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        assertNotNull(login);
        Login.setInstance(login); // as the home screen does from the saved login

        Activity select = Robolectric.buildActivity(ActivitySelectType.class).setup().get();
        StandInBackend.tap(select.findViewById(R.id.btn_eat_in));
        Intent auto = shadowOf(app).getNextStartedActivity();
        assertEquals(AutoFoodHoriActivity.class.getName(), auto.getComponent().getClassName());
        assertEquals("堂食", MyApplication.getInstance().getEatType());

        Activity kiosk = Robolectric.buildActivity(AutoFoodHoriActivity.class, auto).setup().get();
        StandInBackend.idle(20);
        RecyclerView list = dishes(kiosk.getWindow().getDecorView());
        StandInBackend.idle(1); // a frame lays the list out
        StandInBackend.tap(list.getLayoutManager().findViewByPosition(2)); // 卤蛋: no tastes or specs to pick
        StandInBackend.idle(10);
        assertEquals(1, LitePal.where("quantity>0").count(FoodCartDB.class));
        StandInBackend.tap(list.getLayoutManager().findViewByPosition(0)); // 牛肉面: its specs are picked in a dialog
        StandInBackend.idle(10);
        Dialog spec = ShadowDialog.getLatestDialog();
        StandInBackend.tap(((ViewGroup) spec.findViewById(R.id.mfl_spec)).getChildAt(1)); // 大碗
        StandInBackend.tap(spec.findViewById(R.id.btn_ok));
        StandInBackend.idle(5);
        assertEquals(2, LitePal.where("quantity>0").count(FoodCartDB.class));

        ShadowLooper.idleMainLooper(181, TimeUnit.SECONDS);
        Intent idle = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityAD.class.getName(), idle.getComponent().getClassName());
        assertEquals(0, LitePal.count(FoodCartDB.class));

        Activity ad = Robolectric.buildActivity(ActivityAD.class, idle).setup().get();
        StandInBackend.idle(10);
        // the shop's kiosk adverts (start-data.json): 招牌牛肉面's two pictures; 开业活动 is over, 副屏广告 is for another client
        assertEquals(2, ((BGABanner) ad.findViewById(R.id.banner_main_accordion)).getItemCount());
        StandInBackend.tap(ad.findViewById(R.id.llyAd)); // a touch goes back to choosing eat-in or take-away
        assertEquals(ActivitySelectType.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
