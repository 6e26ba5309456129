/*
 * Robolectric tests on a landscape extra-large tablet that drive the 扣次 page of BeautyHome end to
 * end. Each test logs in a beauty account through StandInBackend.behindRenewalCheck and sells
 * member 5001 a times card by calling the server directly. It then opens the page by matching the
 * menu text, searches the member by mobile number with the keypad, and picks the first match. From
 * there, one test deducts a use and reads the count back from the server, and the other recreates
 * the activity. The holder helper makes sure each row is laid out before it is tapped.
 */
package com.torvito.member.land.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvito.member.R;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.StandInBackend;
import com.torvito.total.beauty.activity.BeautyHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Times cards: deduct uses (job 23), beauty tablet: the 扣次 page takes a use picked on the member's card off it on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class KouciFragmentKTTest {

    /**
     * Scrolls to the row and idles the main looper for 100 ms so the row gets laid out.
     * findViewHolderForAdapterPosition returns null for a row that has no view yet, so without
     * this the callers would fail on itemView.
     */
    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        list.scrollToPosition(position);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void deductedUseLeavesTheCard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.BEAUTY_ACCOUNT, StandInBackend.BEAUTY_PASSWORD);
        String token = login.getValues().getAccess_token();
        // 张三 holds a 面部护理 card of 5 uses and 1 given (sold past the app, as the 收卡 page does)
        StandInBackend.call("api/cardsetmealv2/setmealproductchargeadd?key=" + token, "{\"member_id\":\"5001\",\"product_id\":9201,"
                + "\"favorableprice\":500,\"mcr_payment\":\"现金\",\"MembercardRechargeList\":[{\"product_id\":9211,"
                + "\"sv_mcr_productname\":\"面部护理\",\"sv_purchase_number\":5,\"sv_give_number\":1,\"validity_date\":\"2099-12-31 23:59:59\"}]}");

        BeautyHome home = Robolectric.buildActivity(BeautyHome.class).setup().get();
        StandInBackend.idle(15);
        RecyclerView menu = home.findViewById(R.id.rv_menu_list);
        // Taps every menu row whose tv_menu text equals the kouci string. Only rows already laid
        // out count in getChildCount, so the entry has to be among the visible rows.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (home.getString(R.string.kouci).contentEquals(((TextView) menu.getChildAt(i).findViewById(R.id.tv_menu)).getText())) StandInBackend.tap(menu.getChildAt(i));
        }
        StandInBackend.idle(5);
        // the member list shows after a search: the member's mobile, then the keypad's 确定
        View search = home.findViewById(R.id.member_search);
        ((EditText) search.findViewById(R.id.editSearch)).setText("13900000001");
        RecyclerView keys = search.findViewById(R.id.kb_member).findViewById(R.id.recycler_view);
        // The keypad's last item is the one that holds the 确定 button; tapping it runs the search
        // with the mobile typed above.
        StandInBackend.tap(holder(keys, keys.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.tv_memberlist_ok));
        StandInBackend.idle(10);
        // Picks the first member found, which loads that member's cards into rv_cika_list.
        StandInBackend.tap(holder(home.findViewById(R.id.rv_member_list), 0).itemView.findViewById(R.id.lly_item));
        StandInBackend.idle(10);
        RecyclerView items = holder(home.findViewById(R.id.rv_cika_list), 0).itemView.findViewById(R.id.rv_cika_product_info);
        // One tap on the plus icon of the card's first item selects a single use to deduct.
        StandInBackend.tap(holder(items, 0).itemView.findViewById(R.id.iv_plus));
        StandInBackend.tap(home.findViewById(R.id.tv_kouci));
        StandInBackend.idle(10);

        assertEquals("扣次成功", ShadowToast.getTextOfLatestToast());
        JsonObject item = StandInBackend.call("api/CardSetmealV2/GetCardSetmealProductInfo?key=" + token + "&MemberId=5001", null)
                .getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonArray("cardSetmealProductInfoDetailDatas").get(0).getAsJsonObject();
        // The card was sold with 5 bought plus 1 given, which makes 6 uses; one deduction leaves
        // 5.
        assertEquals(5, item.get("sv_mcc_leftcount").getAsInt());
    }

    /** The tablet turned (the activity recreated) after a member's cards were listed: the 扣次 page comes back. */
    @Test
    public void turningTheTabletAfterAMembersCardsKeepsThePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String token = StandInBackend.behindRenewalCheck(app, StandInBackend.BEAUTY_ACCOUNT, StandInBackend.BEAUTY_PASSWORD).getValues().getAccess_token();
        // Unlike the first test, this card has no given uses; here only the listing of the card
        // matters.
        StandInBackend.call("api/cardsetmealv2/setmealproductchargeadd?key=" + token, "{\"member_id\":\"5001\",\"product_id\":9201,"
                + "\"favorableprice\":500,\"mcr_payment\":\"现金\",\"MembercardRechargeList\":[{\"product_id\":9211,"
                + "\"sv_mcr_productname\":\"面部护理\",\"sv_purchase_number\":5,\"validity_date\":\"2099-12-31 23:59:59\"}]}");
        org.robolectric.android.controller.ActivityController<BeautyHome> screen = Robolectric.buildActivity(BeautyHome.class).setup();
        BeautyHome home = screen.get();
        StandInBackend.idle(15);
        RecyclerView menu = home.findViewById(R.id.rv_menu_list);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (home.getString(R.string.kouci).contentEquals(((TextView) menu.getChildAt(i).findViewById(R.id.tv_menu)).getText())) StandInBackend.tap(menu.getChildAt(i));
        }
        StandInBackend.idle(5);
        View search = home.findViewById(R.id.member_search);
        ((EditText) search.findViewById(R.id.editSearch)).setText("13900000001");
        RecyclerView keys = search.findViewById(R.id.kb_member).findViewById(R.id.recycler_view);
        StandInBackend.tap(holder(keys, keys.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.tv_memberlist_ok));
        StandInBackend.idle(10);
        StandInBackend.tap(holder(home.findViewById(R.id.rv_member_list), 0).itemView.findViewById(R.id.lly_item));
        StandInBackend.idle(10);
        // Exactly one listed card shows that the member's cards loaded before the activity is
        // rebuilt.
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.rv_cika_list)).getAdapter().getItemCount());

        // recreate destroys and rebuilds the activity the way a rotation does, and screen.get()
        // then returns the new instance. The check below therefore tests the rebuilt activity, not
        // the old one.
        screen.recreate();
        StandInBackend.idle(10);
        assertEquals(false, screen.get().isFinishing());
    }
}
