/*
 * Tests the times-card (次卡) detail page. Each test sells a card to member 5002 through
 * SetmealProductChargeAdd, reads the first card back from GetCardSetmealProductInfo into
 * MemberSubcard.DataBean, and opens ActivityMemberSubcardDetail with it under the "subcard_detail"
 * extra. The page shows one fragment per tab, and firstRow reads the first row of whichever
 * fragment is visible. That lets the same helper read both the services tab and the 充次记录 tab. The
 * tests cover service name, uses and last day, a 延期 and its effect on the server, the record
 * filter's visibility, and a service with no last day.
 */
package com.torvito.total.view.activity.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.entity.member.MemberSubcard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Times cards (job 23): a member's card (会员 → 次卡 → a card): its services with the uses left, 延期 of one, its 充次记录. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMemberSubcardDetailTest {

    /** The first row of the list shown in the card's page. */
    private static View firstRow(ActivityMemberSubcardDetail detail) throws Exception {
        // The row must be laid out before findViewHolderForAdapterPosition can return it.
        StandInBackend.idle(1); // a frame lays the list out
        View shown = null;
        // Scans every attached fragment and keeps the last visible one's list. If none is visible,
        // shown stays null and the line below throws.
        for (androidx.fragment.app.Fragment f : detail.getSupportFragmentManager().getFragments())
            if (f.isVisible()) shown = f.getView().findViewById(R.id.rv_sub_card);
        return ((RecyclerView) shown).findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void showsTheServicesPutsOneOffAndListsTheCardsSale() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend.start(app);
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as a passed login does
        String key = login.getValues().getAccess_token();
        // 李四 buys the 洗护10次卡 for cash at the card sale (SubCardRechargeBody)
        StandInBackend.call("api/CardSetmealV2/SetmealProductChargeAdd?key=" + key, "{\"member_id\":\"5002\",\"product_id\":9001,"
                + "\"favorableprice\":300,\"mcr_payment\":\"现金\",\"MembercardRechargeList\":[{\"product_id\":9101,\"sv_mcr_productname\":\"洗车\","
                + "\"sv_purchase_number\":10,\"sv_give_number\":0,\"validity_date\":\"2027-12-31 23:59:59\"}]}");
        // the card as the member's 次卡 list (MemberSubCardFragment) passes it on
        MemberSubcard.DataBean card = new Gson().fromJson(StandInBackend.call("api/CardSetmealV2/GetCardSetmealProductInfo?MemberId=5002&key="
                + key, null).getAsJsonArray("data").get(0), MemberSubcard.DataBean.class);
        // The data array's first element is the card just sold, since it is the only one.
        ActivityMemberSubcardDetail detail = Robolectric.buildActivity(ActivityMemberSubcardDetail.class,
                new Intent(app, ActivityMemberSubcardDetail.class).putExtra("subcard_detail", card)).setup().get();
        StandInBackend.idle(8);
        View service = firstRow(detail);
        assertEquals("洗车", ((TextView) service.findViewById(R.id.tv_service_name)).getText().toString());
        // The service was bought 10 times, with none given and none used, so both sides read 10.
        assertEquals("10/10", ((TextView) service.findViewById(R.id.tv_service_count)).getText().toString());
        // Only the date part of the service's validity date is shown; the time is dropped.
        assertEquals("2027-12-31", ((TextView) service.findViewById(R.id.tv_youxiaoqi)).getText().toString());

        // The delay button belongs to the service row and opens a dialog to choose how long to
        // extend.
        StandInBackend.tap(service.findViewById(R.id.btn_delay)); // 延期 by 3个月
        android.app.Dialog delay = ShadowDialog.getLatestDialog();
        StandInBackend.tap(delay.findViewById(R.id.rb_threemonths));
        // The new last day is three months after the service's current last day, kept at the end
        // of the month, and not three months from today.
        assertEquals("2028-03-31", ((TextView) delay.findViewById(R.id.tv_validity)).getText().toString());
        StandInBackend.tap(delay.findViewById(R.id.btn_confirm));
        StandInBackend.idle(8);
        // firstRow is called again because the list is redrawn after the extension.
        assertEquals("2028-03-31", ((TextView) firstRow(detail).findViewById(R.id.tv_youxiaoqi)).getText().toString());
        // The server keeps the extended day with its end-of-day time.
        assertTrue(StandInBackend.call("api/AchargeV2/Get?Id=5002&key=" + key, null).toString().contains("\"validity_date\":\"2028-03-31 23:59:59\""));

        TabLayout tabs = detail.findViewById(R.id.tabs_card);
        // Switching to tab 1 makes the records fragment the visible one, so firstRow now reads the
        // sale records.
        StandInBackend.tap(tabs.getTabAt(1).view); // 充次记录: today's sale of the card
        StandInBackend.idle(8);
        View sale = firstRow(detail);
        assertEquals("洗护10次卡", ((TextView) sale.findViewById(R.id.tv_service_name)).getText().toString());
        // The record shows the 10 uses bought in the sale.
        assertEquals("10", ((TextView) sale.findViewById(R.id.tv_recharge_count)).getText().toString());
        assertEquals("现金", ((TextView) sale.findViewById(R.id.tv_paymethod)).getText().toString());
    }

    /** The header's 今日/昨日/本周 filter belongs to the 充次记录 tab: hidden on 服务项目, shown on the records. */
    @Test
    public void theRecordFilterShowsOnlyWithTheRecords() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend.start(app);
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        String key = login.getValues().getAccess_token();
        StandInBackend.call("api/CardSetmealV2/SetmealProductChargeAdd?key=" + key, "{\"member_id\":\"5002\",\"product_id\":9001,"
                + "\"favorableprice\":300,\"mcr_payment\":\"现金\",\"MembercardRechargeList\":[{\"product_id\":9101,\"sv_mcr_productname\":\"洗车\","
                + "\"sv_purchase_number\":10,\"sv_give_number\":0,\"validity_date\":\"2027-12-31 23:59:59\"}]}");
        MemberSubcard.DataBean card = new Gson().fromJson(StandInBackend.call("api/CardSetmealV2/GetCardSetmealProductInfo?MemberId=5002&key="
                + key, null).getAsJsonArray("data").get(0), MemberSubcard.DataBean.class);
        ActivityMemberSubcardDetail detail = Robolectric.buildActivity(ActivityMemberSubcardDetail.class,
                new Intent(app, ActivityMemberSubcardDetail.class).putExtra("subcard_detail", card)).setup().get();
        StandInBackend.idle(8);
        View filter = detail.findViewById(R.id.tv_menu_name);
        // Passes whether the filter is INVISIBLE or GONE.
        assertTrue(filter.getVisibility() != View.VISIBLE); // 服务项目 has no date filter

        StandInBackend.tap(((TabLayout) detail.findViewById(R.id.tabs_card)).getTabAt(1).view); // 充次记录
        StandInBackend.idle(8);
        assertEquals(View.VISIBLE, filter.getVisibility());
    }

    /** A card whose service has no last day (none given at the sale) lists the service with an empty date. */
    @Test
    public void showsAServiceWithoutALastDay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend.start(app);
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        String key = login.getValues().getAccess_token();
        // The service entry has no validity_date.
        StandInBackend.call("api/CardSetmealV2/SetmealProductChargeAdd?key=" + key, "{\"member_id\":\"5002\",\"product_id\":9001,"
                + "\"favorableprice\":300,\"mcr_payment\":\"现金\",\"MembercardRechargeList\":[{\"product_id\":9101,\"sv_mcr_productname\":\"洗车\","
                + "\"sv_purchase_number\":10,\"sv_give_number\":0}]}");
        MemberSubcard.DataBean card = new Gson().fromJson(StandInBackend.call("api/CardSetmealV2/GetCardSetmealProductInfo?MemberId=5002&key="
                + key, null).getAsJsonArray("data").get(0), MemberSubcard.DataBean.class);
        ActivityMemberSubcardDetail detail = Robolectric.buildActivity(ActivityMemberSubcardDetail.class,
                new Intent(app, ActivityMemberSubcardDetail.class).putExtra("subcard_detail", card)).setup().get();
        StandInBackend.idle(8);
        View service = firstRow(detail);
        assertEquals("洗车", ((TextView) service.findViewById(R.id.tv_service_name)).getText().toString());
        // A missing last day shows as empty text rather than as a placeholder.
        assertEquals("", ((TextView) service.findViewById(R.id.tv_youxiaoqi)).getText().toString());
    }
}
