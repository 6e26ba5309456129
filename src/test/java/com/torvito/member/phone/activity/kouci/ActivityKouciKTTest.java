package com.torvito.member.phone.activity.kouci;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torvito.member.R;
import com.torvito.modulebase.ModulebaseInitKT;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Times cards: deduct uses (job 23): uses picked on a member's times card are taken off the card on the server. */
@RunWith(RobolectricTestRunner.class)
public class ActivityKouciKTTest {

    private String token;

    private ActivityKouciKT open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        // The home screen (ActivityRetailHome.initData) installs the saved login and the Kotlin token.
        Login.setInstance(login);
        token = login.getValues().getAccess_token();
        ModulebaseInitKT.setToken(token);
        ActivityKouciKT a = Robolectric.buildActivity(ActivityKouciKT.class).setup().get();
        StandInBackend.idle(10);
        return a;
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        list.scrollToPosition(position);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Picks the member at the position of the member search list, then the card's item at itemPosition 'times' times. */
    private static void pick(ActivityKouciKT a, int member, int itemPosition, int times) throws Exception {
        // The member list shows after a search (the keypad shows first): the first member's mobile, then the keypad's 确定.
        View search = a.findViewById(R.id.member_search);
        ((EditText) search.findViewById(R.id.editSearch)).setText("13900000001");
        RecyclerView keys = search.findViewById(R.id.kb_member).findViewById(R.id.recycler_view);
        keys.scrollToPosition(keys.getAdapter().getItemCount() - 1); // the keypad scrolls to its last key
        StandInBackend.idle(1);
        StandInBackend.tap(keys.findViewHolderForAdapterPosition(keys.getAdapter().getItemCount() - 1).itemView
                .findViewById(R.id.tv_memberlist_ok));
        StandInBackend.idle(10);
        StandInBackend.tap(holder(a.findViewById(R.id.rv_member_list), member).itemView.findViewById(R.id.lly_item));
        StandInBackend.idle(10);
        RecyclerView items = holder(a.findViewById(R.id.rv_cika_list), 0).itemView.findViewById(R.id.rv_cika_product_info);
        for (int i = 0; i < times; i++) {
            StandInBackend.tap(holder(items, itemPosition).itemView.findViewById(R.id.iv_plus));
        }
    }

    @Test
    public void deductedUsesLeaveTheCard() throws Exception {
        ActivityKouciKT a = open();
        pick(a, 0, 0, 2);
        StandInBackend.tap(a.findViewById(R.id.tv_kouci));
        StandInBackend.idle(10);

        assertEquals("扣次成功", ShadowToast.getTextOfLatestToast());
        assertEquals(4, itemLeft("5001", "洗车"));
    }

    @Test
    public void picksStopAtTheUsesLeft() throws Exception {
        ActivityKouciKT a = open();
        pick(a, 0, 1, 3); // 打蜡 has 2 uses left
        assertEquals("已达到最大次数", ShadowToast.getTextOfLatestToast());
        StandInBackend.tap(a.findViewById(R.id.tv_kouci));
        StandInBackend.idle(10);

        assertEquals("扣次成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, itemLeft("5001", "打蜡"));
    }

    /** A card sold with no validity date (none given at the sale) lists with its date left blank and takes a use. */
    @Test
    public void cardWithoutValidityDateTakesAUse() throws Exception {
        ActivityKouciKT a = open();
        StandInBackend.call("api/CardSetmealV2/SetmealProductChargeAdd?key=" + token, "{\"member_id\":\"5001\",\"product_id\":9001,\"favorableprice\":300,"
                + "\"mcr_payment\":\"现金\",\"MembercardRechargeList\":[{\"product_id\":9101,\"sv_mcr_productname\":\"洗车\",\"sv_purchase_number\":10}]}");
        pick(a, 0, 0, 1);
        TextView date = holder(a.findViewById(R.id.rv_cika_list), 1).itemView.findViewById(R.id.tv_cika_youxiaoqi);
        assertEquals(a.getString(R.string.period_of_validity_), date.getText().toString());
        StandInBackend.tap(a.findViewById(R.id.tv_kouci));
        StandInBackend.idle(10);

        assertEquals("扣次成功", ShadowToast.getTextOfLatestToast());
    }

    /** Uses left of the member's card item, as the deduct screen loads them. */
    private int itemLeft(String memberId, String item) throws Exception {
        JsonArray cards = StandInBackend.call("api/CardSetmealV2/GetCardSetmealProductInfo?key=" + token + "&MemberId=" + memberId, null)
                .getAsJsonArray("data");
        JsonArray details = cards.get(0).getAsJsonObject().getAsJsonArray("cardSetmealProductInfoDetailDatas");
        for (int i = 0; i < details.size(); i++) {
            JsonObject d = details.get(i).getAsJsonObject();
            if (d.get("sv_p_name").getAsString().equals(item)) return d.get("sv_mcc_leftcount").getAsInt();
        }
        return -1;
    }
}
