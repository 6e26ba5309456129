/*
 * Checks the times-card manager that the beauty home shows on its card page, hosting
 * CiKaManageFragment alone in a bare activity under Robolectric. Every test logs in and sets the
 * Login instance before the fragment is added, commits it with commitNow so its view exists at
 * once, and runs the main looper so the card list is filled and laid out. The tests then work the
 * card's detail, sale, edit, off-sale and amount-pad screens through taps, and confirm the outcome
 * either on screen or by asking the server for the member's cards, the card's detail or the cards
 * off sale. NoDoubleClickUtils drops guarded taps that come too close together, which is why
 * Thread.sleep pauses sit before most taps.
 */
package com.torvito.total.beauty.fragment.cika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Times cards (job 23), beauty: the card manager lists the times cards the shop sells, sells one to a member, edits one and takes it off sale. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class CiKaManageFragmentTest {

    @Test
    public void listsTheCardsTheShopSells() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.BEAUTY_ACCOUNT, StandInBackend.BEAUTY_PASSWORD);
        assertNotNull(login);
        Login.setInstance(login); // as the home screen does from the saved login

        // BeautyHome's 收卡 page (CiKaFragment > CikaLandFragment) shows this list; hosted here on its own
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CiKaManageFragment cards = new CiKaManageFragment();
        // commitNow adds the fragment synchronously, so getView below is not null without waiting
        // for the looper.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, cards).commitNow();
        StandInBackend.idle(15);

        RecyclerView list = cards.getView().findViewById(R.id.rv_sub_card);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        // Exactly one card is expected for sale before any test adds or edits one.
        assertEquals(1, list.getAdapter().getItemCount());
        // Position 0 is read through the layout manager, which only works once the looper run
        // above has laid the list out.
        assertEquals("面部护理5次卡", ((TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_subcard_name)).getText().toString());
    }

    @Test
    public void cardSoldForCashGoesToTheMember() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.BEAUTY_ACCOUNT, StandInBackend.BEAUTY_PASSWORD);
        Login.setInstance(login);
        // hosted in an AppCompatActivity as BeautyHome is: the member picker's rows are inflated as AppCompat views
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CiKaManageFragment cards = new CiKaManageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, cards).commitNow();
        // The card list is loaded before its layout is forced below.
        StandInBackend.idle(15);
        View v = cards.getView();
        RecyclerView list = v.findViewById(R.id.rv_sub_card);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out

        StandInBackend.tap(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.rl_detail)); // 查看详情
        StandInBackend.idle(10);
        // 充次 is reached from the detail page opened by the row tap above, so the two taps must
        // come in this order.
        StandInBackend.tap(v.findViewById(R.id.btn_recharge_card)); // 充次
        StandInBackend.idle(10);
        assertFalse(v.findViewById(R.id.tv_cash_payment).isEnabled()); // 现金 waits for a member
        Thread.sleep(1000); // the clerk's pause: taps within half a second (real time) count as one (NoDoubleClickUtils)
        StandInBackend.tap(v.findViewById(R.id.tv_select_member));
        StandInBackend.idle(10);
        // The member picker opened by tv_select_member is the newest dialog, and its list is
        // rv_shop_list.
        RecyclerView members = ShadowDialog.getLatestDialog().findViewById(R.id.rv_shop_list);
        // Rows are reached by adapter position and every row named 张三 is tapped, since the loop
        // does not stop at the first match.
        for (int i = 0; i < members.getAdapter().getItemCount(); i++) {
            View row = members.findViewHolderForAdapterPosition(i).itemView;
            if ("张三".equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) StandInBackend.tap(row);
        }
        Thread.sleep(1000);
        // The 现金 button, disabled until a member was picked, is tapped after a pause so the guard
        // does not drop it.
        StandInBackend.tap(v.findViewById(R.id.tv_cash_payment)); // 现金
        StandInBackend.idle(15);

        // The member's cards are read back from the server by member id 5001 and the access token.
        JsonArray held = StandInBackend.call("api/CardSetmealV2/GetCardSetmealProductInfo?MemberId=5001&key="
                + login.getValues().getAccess_token(), null).getAsJsonArray("data");
        assertEquals(1, held.size());
        JsonObject card = held.get(0).getAsJsonObject();
        assertEquals("面部护理5次卡", card.get("sv_p_name").getAsString());
        assertEquals(6, card.get("available_usage").getAsInt()); // 5 bought, 1 given
    }

    @Test
    public void editsACardAndTakesItOffSale() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.BEAUTY_ACCOUNT, StandInBackend.BEAUTY_PASSWORD);
        Login.setInstance(login);
        // The token is kept for the two server lookups that check the edit and the off-sale state.
        String key = login.getValues().getAccess_token();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CiKaManageFragment cards = new CiKaManageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, cards).commitNow();
        StandInBackend.idle(15);
        View v = cards.getView();
        RecyclerView list = v.findViewById(R.id.rv_sub_card);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out

        StandInBackend.tap(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.rl_detail)); // 查看详情
        StandInBackend.idle(10);
        Thread.sleep(1000); // the clerk's pause: taps within half a second (real time) count as one (NoDoubleClickUtils)
        StandInBackend.tap(v.findViewById(R.id.btn_revise)); // 编辑: the form holds the card as it is
        ((EditText) v.findViewById(R.id.et_subcard_name)).setText("面部护理精选卡");
        Thread.sleep(1000);
        // btn_keep saves the edited form; the list row is read again afterwards to see the new
        // name.
        StandInBackend.tap(v.findViewById(R.id.btn_keep));
        StandInBackend.idle(15);
        assertEquals("面部护理精选卡", ((TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_subcard_name)).getText().toString());
        // ProductId 9201 is the card's product id, the same one the card sale in BillFragmentTest
        // uses.
        String detail = StandInBackend.call("api/CardSetmealV2/GetSelectMemberCardSetmealInfo?ProductId=9201&key=" + key, null).toString();
        assertTrue(detail, detail.contains("\"sv_p_name\":\"面部护理精选卡\"") && detail.contains("面部护理")); // its service kept

        // The detail page is opened again from the list, because 下架 lives on it.
        StandInBackend.tap(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.rl_detail));
        StandInBackend.idle(10);
        Thread.sleep(1000);
        StandInBackend.tap(v.findViewById(R.id.btn_downline)); // 下架
        // 下架 asks for confirmation in a dialog, and only btn_confirm takes the card off sale.
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        StandInBackend.idle(10);
        // After the card goes off sale the for-sale list is empty.
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(StandInBackend.call("api/CardSetmealV2/GetMemberCardSetmealRechargeInfo?IsShelves=1&key=" + key, null).toString()
                .contains("面部护理精选卡")); // among the cards off sale
    }

    /** 充次's amount on the number pad: 5 . 5 . keeps 5.5, the second dot is refused. */
    @Test
    public void secondDotOnTheAmountPadIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.BEAUTY_ACCOUNT, StandInBackend.BEAUTY_PASSWORD));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CiKaManageFragment cards = new CiKaManageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, cards).commitNow();
        StandInBackend.idle(15);
        View v = cards.getView();
        RecyclerView list = v.findViewById(R.id.rv_sub_card);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        StandInBackend.tap(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.rl_detail)); // 查看详情
        StandInBackend.idle(10);
        StandInBackend.tap(v.findViewById(R.id.btn_recharge_card)); // 充次
        StandInBackend.idle(10);
        Thread.sleep(1000);

        // Tapping the amount field opens the number-pad dialog rather than the soft keyboard.
        StandInBackend.tap(v.findViewById(R.id.et_recharge_money));
        android.app.Dialog pad = ShadowDialog.getLatestDialog();
        RecyclerView keys = pad.findViewById(R.id.keyboard_view).findViewById(R.id.recycler_view);
        for (int key : new int[] {4, 9, 4, 9}) // 5 . 5 .
            StandInBackend.tap(keys.findViewHolderForAdapterPosition(key).itemView.findViewById(R.id.tv_key));
        // The pad's own field keeps 5.5, so the second dot added nothing.
        assertEquals("5.5", ((EditText) pad.findViewById(R.id.edit_num)).getText().toString());
        StandInBackend.tap(pad.findViewById(R.id.btnOk));
        // Once confirmed the amount is written back with two decimals, 5.5 becoming 5.50.
        assertEquals("5.50", ((TextView) v.findViewById(R.id.et_recharge_money)).getText().toString());
    }

    /** A card for sale that the server holds without an activity period is listed with an empty one. */
    @Test
    public void cardWithoutActivityPeriodIsListed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.BEAUTY_ACCOUNT, StandInBackend.BEAUTY_PASSWORD);
        Login.setInstance(login);
        // The card is created through the server with only a name, a price and its service list,
        // and no activity period; combination_new is a JSON array sent as a string, hence the
        // escaped quotes.
        StandInBackend.call("api/cardsetmealv2/addorupdatecardsetmealproduct?key=" + login.getValues().getAccess_token(),
                "{\"sv_p_name\":\"肩颈3次卡\",\"sv_p_unitprice\":240,\"combination_new\":\"[{\\\"product_list_id\\\":1101,\\\"product_number\\\":3}]\"}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CiKaManageFragment cards = new CiKaManageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, cards).commitNow();
        StandInBackend.idle(15);

        RecyclerView list = cards.getView().findViewById(R.id.rv_sub_card);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        // The new card joins the one the shop already sells, making two.
        assertEquals(2, list.getAdapter().getItemCount());
        // The card added above is the second row, after the existing one.
        View row = list.getLayoutManager().findViewByPosition(1);
        assertEquals("肩颈3次卡", ((TextView) row.findViewById(R.id.tv_subcard_name)).getText().toString());
        // With no period the label keeps its prefix and the 至 separator, with nothing on either
        // side.
        assertEquals("活动时间: 至", ((TextView) row.findViewById(R.id.tv_youxiaoqi)).getText().toString());
    }
}
