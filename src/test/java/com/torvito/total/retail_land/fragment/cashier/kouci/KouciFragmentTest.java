package com.torvito.total.retail_land.fragment.cashier.kouci;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torvito.modulebase.ModulebaseInitKT;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.retail_land.activity.RetailTableHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Times cards: deduct uses (job 23) at the retail tablet till: 扣次 takes the uses picked on the member's card off it on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class KouciFragmentTest {

    /** The uses left of the member's card item, as the server has them. */
    private static int left(String key, String item) throws Exception {
        for (JsonElement e : StandInBackend.call("api/AChargeV2/Get?Id=5001&" + key, null).getAsJsonArray("data")) {
            JsonObject i = e.getAsJsonObject();
            if (item.equals(i.get("sv_p_name").getAsString())) return i.get("sv_mcc_leftcount").getAsInt();
        }
        throw new AssertionError("no " + item);
    }

    @Test
    public void usePickedOnTheCardIsDeducted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, "13800000006", "wash123"); // 洗车美容店 (start-data.json): a car-care shop's till has 扣次
        ModulebaseInitKT.setToken(login.getValues().getAccess_token()); // as ActivityLogin.goSystem does
        String key = "key=" + login.getValues().getAccess_token();
        int washes = left(key, "洗车"); // 张三's 洗护10次卡 (goods-data.json)
        assertEquals(6, washes);

        RetailTableHome home = Robolectric.buildActivity(RetailTableHome.class).setup().get();
        StandInBackend.idle(15);
        StandInBackend.tap(home.findViewById(R.id.tv_kouci));
        StandInBackend.idle(5);
        ((EditText) home.findViewById(R.id.et_member_search)).setText("13900000001");
        StandInBackend.tap(home.findViewById(R.id.btn_confirm));
        StandInBackend.idle(15);
        RecyclerView cards = home.findViewById(R.id.rv_sub_card);
        StandInBackend.idle(1); // a frame lays the list out
        int row = -1;
        for (int i = 0; i < cards.getChildCount(); i++)
            if (((TextView) cards.getChildAt(i).findViewById(R.id.tv_title)).getText().toString().contains("洗车")) row = i;
        StandInBackend.tap(cards.getChildAt(row).findViewById(R.id.iv_plus)); // one wash
        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(home.findViewById(R.id.btn_keep));
        StandInBackend.idle(20);
        assertEquals(washes - 1, left(key, "洗车"));
    }
}
