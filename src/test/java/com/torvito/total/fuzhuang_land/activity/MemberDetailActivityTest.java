package com.torvito.total.fuzhuang_land.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.entity.member.MemberBean2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Members on the tablets (job 18): the member detail shows the section of the tab tapped; its 充值记录 of 昨天 leave out
 * today's top-up; its 概况 counts the member's orders and the goods bought in them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class MemberDetailActivityTest {

    @Test
    public void tabsShowTheirSectionAndYesterdayLeavesOutTodaysTopUp() throws Exception {
        // Each test starts from the application Robolectric builds for it, and every backend call
        // below goes through StandInBackend.
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        String key = login.getValues().getAccess_token();
        // a top-up at the member's balance screen (RechargeBody)
        StandInBackend.call("api/RechargeableV2/Recharge?key=" + key, "{\"member_id\":\"5002\",\"sv_mrr_type\":0,\"sv_mrr_money\":166,\"sv_mrr_payment\":\"现金\"}");
        // the row tapped on the tablet member list (MemberListFragment.onItemClick)
        MemberBean2.DataBean.DatasBean member = new Gson().fromJson(
                StandInBackend.call("api/UserV2/Get?Id=5002&key=" + key, null).getAsJsonObject("data"), MemberBean2.DataBean.DatasBean.class);
        // The bean rides in the "member_detail" extra, and setup() takes the activity through
        // create, start and resume before any view is read.
        MemberDetailActivity detail = Robolectric.buildActivity(MemberDetailActivity.class,
                new Intent(app, MemberDetailActivity.class).putExtra("member_detail", member)).setup().get();
        // This gives the activity's startup loads time to come back before the tabs are tapped.
        StandInBackend.idle(10);

        // a view of each section: 概况, 充值记录, 历史消费, 充次记录, 还款
        int[] sections = {R.id.tv_summary_name, R.id.ms_date_recharge, R.id.ms_date, R.id.tv_meter, R.id.ms_state};
        // The tabs line up index for index with the sections above, so tab t should show
        // sections[t] alone.
        int[] tabs = {R.id.tv_summary, R.id.tv_recharge_record, R.id.tv_history_cost, R.id.tv_chongci_record, R.id.tv_member_debt};
        // The tabs are walked from last to first, so the first tab is checked only after another
        // tab has replaced its section.
        for (int t = tabs.length - 1; t >= 0; t--) {
            StandInBackend.tap(detail.findViewById(tabs[t]));
            StandInBackend.idle(3);
            for (int s = 0; s < sections.length; s++) {
                // isShown is true only if the view and all its ancestors are visible. For t = 1,
                // only ms_date_recharge may pass and the other four must be hidden.
                assertEquals("tab " + t + ", section " + s, s == t, detail.findViewById(sections[s]).isShown());
            }
        }

        StandInBackend.tap(detail.findViewById(R.id.tv_recharge_record));
        StandInBackend.idle(3);
        // One row is expected: the single 166 top-up posted at the start of the test.
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_recharge_info)).getAdapter().getItemCount());
        assertEquals("166", ((TextView) detail.findViewById(R.id.tv_charge_total)).getText().toString());
        MaterialSpinner days = detail.findViewById(R.id.ms_date_recharge);
        StandInBackend.tap(days);
        // The first entry of the spinner's opened list must be 昨天, or the tap below would pick
        // some other range.
        TextView yesterday = (TextView) days.getListView().getChildAt(0);
        assertEquals("昨天", yesterday.getText().toString());
        StandInBackend.tap(yesterday);
        StandInBackend.idle(5);
        // With yesterday picked, today's top-up drops out, so the list hides and the no-data image
        // takes its place.
        assertFalse(detail.findViewById(R.id.rv_recharge_info).isShown());
        assertTrue(detail.findViewById(R.id.iv_nodata_recharge).isShown());
    }

    @Test
    public void summaryCountsTheMembersOrders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        String key = login.getValues().getAccess_token();
        // two cash sales to member 5002, as the till's Order/Post_settle sends them: 3 and 5 goods
        for (int n : new int[]{3, 5})
            StandInBackend.call("Order/Post_settle?key=" + key, "{\"order_receivable\":" + 3 * n + ",\"order_payment\":\"现金\",\"order_money\":" + 3 * n
                    + ",\"memberuserid\":\"5002\",\"prlist\":[{\"product_id\":1003,\"product_num\":" + n + ",\"product_unitprice\":3.0}]}");
        MemberBean2.DataBean.DatasBean member = new Gson().fromJson(
                StandInBackend.call("api/UserV2/Get?Id=5002&key=" + key, null).getAsJsonObject("data"), MemberBean2.DataBean.DatasBean.class);
        MemberDetailActivity detail = Robolectric.buildActivity(MemberDetailActivity.class,
                new Intent(app, MemberDetailActivity.class).putExtra("member_detail", member)).setup().get();
        StandInBackend.idle(10);

        StandInBackend.tap(detail.findViewById(R.id.tv_history_cost));
        StandInBackend.idle(3);
        // Both posted sales show in the history list.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rv_associator_cost_record)).getAdapter().getItemCount());
        StandInBackend.tap(detail.findViewById(R.id.tv_summary));
        StandInBackend.idle(3);
        // This counts the two orders.
        assertEquals("消费次数:2", ((TextView) detail.findViewById(R.id.tv_shopping_time)).getText().toString());
        // This counts the goods in them: 3 + 5 = 8.
        assertEquals("购物数量:8", ((TextView) detail.findViewById(R.id.tv_shopping_account)).getText().toString());
    }
}
