package com.torvito.total.fuzhuang.view.activity.dataoverview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.robinhood.ticker.TickerView;
import com.roughike.bottombar.BottomBar;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.entity.AuthorityManageBean;
import com.torvito.total.retail.activity.ActivityRetailHome;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Business data (job 16): 经营概况 opens on the shop overview with today's takings, order count, discounts (优惠金额), best
 * sellers and members, and the daily statement; the member and goods pages' 充值报表 and 商品分类 tabs show the server's figures;
 * the tabs follow the analytics rights (AuthorityUtils.isAnalyticsAuthority).
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityDataHomeTest {

    @Test
    public void shopOverviewShowsTodaysTakings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD);
        Login.setInstance(login); // as ActivityLogin does once the edition check passes
        sell(app, login, 1001, 2, 3.5, 3.0); // settled 4.00 below its goods' total
        sell(app, login, 1003, 1, 3.0);

        ActivityDataHome home = Robolectric.buildActivity(ActivityDataHome.class).setup().get();
        StandInBackend.idle(15);
        // the shop's sales of today as its bill list has them (other tests may have sold too)
        JsonObject today = StandInBackend.call("api/Settle/GetCashierBillList?key=" + login.getValues().getAccess_token(),
                "{\"page\":1,\"pagesize\":500}").getAsJsonObject("data");
        assertEquals(String.format("%.2f", today.get("order_money").getAsDouble()),
                ((TickerView) home.findViewById(R.id.tv_order_receivable)).getText());
        assertEquals(today.get("order_num").getAsString(), ((TickerView) home.findViewById(R.id.tv_order_count)).getText());
        assertEquals("4.00", ((TickerView) home.findViewById(R.id.tv_order_youhui)).getText()); // 优惠金额
        // the best sellers of the day and the shop's members
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.rv_product_top2)).getAdapter().getItemCount());
        StandInBackend.tap(((RecyclerView) home.findViewById(R.id.rv_product_top2)).getChildAt(1)); // scrolled to, shown
        StandInBackend.tap(((RecyclerView) home.findViewById(R.id.rv_product_top)).getChildAt(0)); // the shop's row
        assertEquals("3人", ((TickerView) home.findViewById(R.id.tv_total_member)).getText());
        // the daily statement's order count
        assertEquals("2", ((android.widget.TextView) home.findViewById(R.id.tv_handover_count)).getText().toString());
        View daily = tab(home, FragmentStoreData.class, home.getString(R.string.routine_check_list), DailyStatementFragment.class);
        StandInBackend.tap(((TabLayout) daily.findViewById(R.id.tabLayout)).getTabAt(1).view); // 散客: the sales above had no member
        View sales = daily.findViewById(R.id.pieChart); // 散客消费 by payment
        assertTrue(sales.getWidth() + "x" + sales.getHeight(), sales.isShown() && sales.getHeight() > 0);
    }

    /**
     * The member page's 充值报表 tab: the top-ups of the range, summed, each member's as a bar (name and amount) and
     * as a row of the list, all on the page (scrolled to).
     */
    @Test
    public void rechargeReportShowsEachMembersTopUps() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD);
        Login.setInstance(login);
        for (String[] up : new String[][]{{"5002", "150"}, {"5001", "66"}}) // 李四, 张三
            StandInBackend.call("api/rechargeablev2/recharge?key=" + login.getValues().getAccess_token(), "{\"member_id\":\"" + up[0]
                    + "\",\"sv_mrr_type\":0,\"sv_mrr_money\":" + up[1] + ",\"sv_mrr_payment\":\"现金\"}");

        ActivityDataHome home = Robolectric.buildActivity(ActivityDataHome.class).setup().get();
        StandInBackend.idle(10);
        ((BottomBar) home.findViewById(R.id.bottomBar)).selectTabAtPosition(1); // 会员数据
        View recharge = tab(home, FragmentMemberData.class, home.getString(R.string.recharge_statement), RechargeAnalysisFragment.class);
        assertEquals("216.00", ((TextView) recharge.findViewById(R.id.tv_order_count)).getText().toString());
        assertEquals("431.50", ((TextView) recharge.findViewById(R.id.tv_order_receivable)).getText().toString()); // all balances
        ViewGroup bars = recharge.findViewById(R.id.ll_recharge);
        assertEquals("[李四 150.00, 张三 66.00]", bars(bars));
        for (int i = 0; i < bars.getChildCount(); i++)
            if (bars.getChildAt(i).findViewById(R.id.name) != null) {
                onPage(bars.getChildAt(i).findViewById(R.id.name));
                onPage(bars.getChildAt(i).findViewById(R.id.percent));
            }
        RecyclerView rows = recharge.findViewById(R.id.rv_product_top);
        java.util.List<String> listed = new java.util.ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = rows.getLayoutManager().findViewByPosition(i);
            listed.add(onPage(row.findViewById(R.id.product_name)) + " " + onPage(row.findViewById(R.id.product_count)));
        }
        java.util.Collections.sort(listed);
        assertEquals("[张三 66, 李四 150]", listed.toString());

        StandInBackend.tap(row(rows, "李四").findViewById(R.id.tv_cancel_recharge)); // 撤销 李四's top-up
        StandInBackend.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        StandInBackend.idle(10);
        assertEquals(home.getString(R.string.has_canceled), ((TextView) row(rows, "李四").findViewById(R.id.tv_cancel_recharge)).getText().toString());
        assertTrue(StandInBackend.call("api/UserV2/Get?Id=5002&key=" + login.getValues().getAccess_token(), null).toString()
                .contains("\"sv_mw_availableamount\":15.5,")); // 165.50 less the 150 taken back
    }

    /** 商品数据 → 商品分类, then the screen made again (as when the device is turned): the category figures show again. */
    @Test
    public void categoryTabShowsItsFiguresAfterTheScreenIsMadeAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD);
        Login.setInstance(login);
        sell(app, login, 1001, 2, 3.5);

        org.robolectric.android.controller.ActivityController<ActivityDataHome> screen = Robolectric.buildActivity(ActivityDataHome.class).setup();
        StandInBackend.idle(10);
        StandInBackend.tap(((BottomBar) screen.get().findViewById(R.id.bottomBar)).getTabAtPosition(2)); // 商品数据
        tab(screen.get(), FragmentGoodsData.class, app.getString(R.string.product_classify), GoodCategoryAnalysisFragment.class);
        screen.recreate();
        StandInBackend.idle(10);
        ActivityDataHome home = screen.get();
        StandInBackend.tap(((BottomBar) home.findViewById(R.id.bottomBar)).getTabAtPosition(2));
        View category = tab(home, FragmentGoodsData.class, home.getString(R.string.product_classify), GoodCategoryAnalysisFragment.class);
        assertEquals("[饮料 100%]", shares(category));
    }

    /** 会员数据 → 充值报表, then the screen made again (as when the device is turned): the report shows its figures again. */
    @Test
    public void rechargeReportShowsItsFiguresAfterTheScreenIsMadeAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD);
        Login.setInstance(login);
        StandInBackend.call("api/rechargeablev2/recharge?key=" + login.getValues().getAccess_token(),
                "{\"member_id\":\"5002\",\"sv_mrr_type\":0,\"sv_mrr_money\":150,\"sv_mrr_payment\":\"现金\"}");

        org.robolectric.android.controller.ActivityController<ActivityDataHome> screen = Robolectric.buildActivity(ActivityDataHome.class).setup();
        StandInBackend.idle(10);
        StandInBackend.tap(((BottomBar) screen.get().findViewById(R.id.bottomBar)).getTabAtPosition(1)); // 会员数据
        tab(screen.get(), FragmentMemberData.class, app.getString(R.string.recharge_statement), RechargeAnalysisFragment.class);
        screen.recreate();
        StandInBackend.idle(10);
        ActivityDataHome home = screen.get();
        StandInBackend.tap(((BottomBar) home.findViewById(R.id.bottomBar)).getTabAtPosition(1));
        View recharge = tab(home, FragmentMemberData.class, home.getString(R.string.recharge_statement), RechargeAnalysisFragment.class);
        assertEquals("150.00", ((TextView) recharge.findViewById(R.id.tv_order_count)).getText().toString());
    }

    /** The list's row of the member so named. */
    private static View row(RecyclerView rows, String member) {
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = rows.getLayoutManager().findViewByPosition(i);
            if (row != null && member.equals(((TextView) row.findViewById(R.id.product_name)).getText().toString())) return row;
        }
        throw new AssertionError("no row of " + member);
    }

    /** The view's words, once it is scrolled to: it has a size and lies whole inside its window. */
    private static String onPage(TextView v) {
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        android.graphics.Rect seen = new android.graphics.Rect();
        String words = v.getText().toString();
        assertTrue(words + " " + v.getWidth() + "x" + v.getHeight(), v.isShown() && v.getWidth() > 0 && v.getHeight() > 0
                && v.getGlobalVisibleRect(seen) && seen.width() == v.getWidth() && seen.height() == v.getHeight()
                && new android.graphics.Rect(0, 0, v.getRootView().getWidth(), v.getRootView().getHeight()).contains(seen));
        return words;
    }

    @Test
    public void categoryTabShowsTheServersFigures() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD);
        Login.setInstance(login);
        String first = sell(app, login, 1001, 2, 3.5); // both of category 饮料
        sell(app, login, 1003, 1, 3.0);

        ActivityDataHome home = Robolectric.buildActivity(ActivityDataHome.class).setup().get();
        StandInBackend.idle(10);
        BottomBar bottom = home.findViewById(R.id.bottomBar);
        bottom.selectTabAtPosition(2); // 商品数据
        View category = tab(home, FragmentGoodsData.class, home.getString(R.string.product_classify), GoodCategoryAnalysisFragment.class);
        assertEquals("3.0", ((TickerView) category.findViewById(R.id.tv_order_count)).getText());
        assertEquals("10.0", ((TickerView) category.findViewById(R.id.tv_order_receivable)).getText());
        assertEquals("[饮料 100%]", shares(category)); // the only category has all of the takings

        sell(app, login, 1007, 1, 12.8); // 零食
        StandInBackend.call("intelligent/returensales_new?key=" + login.getValues().getAccess_token(),
                "{\"order_id\":\"" + first + "\",\"order_product_id\":1,\"return_num\":1}"); // one 柠檬汽水 returned
        home = Robolectric.buildActivity(ActivityDataHome.class).setup().get();
        StandInBackend.idle(10);
        String overview = ((TickerView) home.findViewById(R.id.tv_order_receivable)).getText(); // 经营概况, the return taken off
        StandInBackend.tap(((BottomBar) home.findViewById(R.id.bottomBar)).getTabAtPosition(2)); // 商品数据
        category = tab(home, FragmentGoodsData.class, home.getString(R.string.product_classify), GoodCategoryAnalysisFragment.class);
        assertEquals("[饮料 33.680%, 零食 66.320%]", shares(category)); // 6.50 and 12.80 of 19.30, together 100%
        assertEquals("3.0", ((TickerView) category.findViewById(R.id.tv_order_count)).getText());
        assertEquals("19.30", overview);
        assertEquals(19.3, Double.parseDouble(((TickerView) category.findViewById(R.id.tv_order_receivable)).getText()), 0.001);
    }

    /** 商品分类 of today, then 昨天 picked from the date menu, a day without sales: no category is left in the list or the charts. */
    @Test
    public void categoryTabOfADayWithoutSalesShowsNoCategory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD);
        Login.setInstance(login);
        sell(app, login, 1001, 2, 3.5);

        ActivityDataHome home = Robolectric.buildActivity(ActivityDataHome.class).setup().get();
        StandInBackend.idle(10);
        StandInBackend.tap(((BottomBar) home.findViewById(R.id.bottomBar)).getTabAtPosition(2)); // 商品数据
        View category = tab(home, FragmentGoodsData.class, home.getString(R.string.product_classify), GoodCategoryAnalysisFragment.class);
        assertEquals("[饮料 100%]", shares(category));
        View page = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof FragmentGoodsData) page = f.getView();
        StandInBackend.tap(page.findViewById(R.id.tv_menu_name));
        StandInBackend.tap(((ViewGroup) shadowOf(app).getLatestPopupWindow().getContentView()).getChildAt(1)); // 昨天
        StandInBackend.idle(10);
        assertEquals("[]", shares(category));
        assertEquals(0, ((ViewGroup) category.findViewById(R.id.ll_goods_categary_sort)).getChildCount()); // the bars
        assertFalse(category.findViewById(R.id.pieChart1).isShown());
    }

    /** Each row of the 商品分类 list: the category and its share, as shown once scrolled to. */
    private static String shares(View category) {
        RecyclerView rows = category.findViewById(R.id.rv_product_top);
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = rows.getLayoutManager().findViewByPosition(i);
            out.add(onPage(row.findViewById(R.id.product_name)) + " " + onPage(row.findViewById(R.id.product_percent)));
        }
        return out.toString();
    }

    /**
     * The member page's 会员分析 tab shows the member count and balances, the members who bought and did not (bars apart),
     * and its top-ups by level; the 新老会员 tab shows the top-ups of new and old members.
     */
    @Test
    public void memberTabShowsTheMemberAnalysisAndTopUpsOfNewAndOldMembers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD);
        Login.setInstance(login);
        StandInBackend.call("api/rechargeablev2/recharge?key=" + login.getValues().getAccess_token(),
                "{\"member_id\":\"5003\",\"sv_mrr_type\":0,\"sv_mrr_money\":100,\"sv_mrr_payment\":\"现金\"}");
        StandInBackend.call("Order/Post_settle?key=" + login.getValues().getAccess_token(), "{\"memberuserid\":\"5001\",\"order_payment\":"
                + "\"现金\",\"order_money\":3.5,\"order_receivable\":3.5,\"prlist\":[{\"product_id\":1001,\"product_num\":1,\"product_unitprice\":3.5}]}");

        ActivityDataHome home = Robolectric.buildActivity(ActivityDataHome.class).setup().get();
        StandInBackend.idle(10);
        StandInBackend.tap(((BottomBar) home.findViewById(R.id.bottomBar)).getTabAtPosition(1)); // 会员数据
        View analysis = shown(home, FragmentMemberData.class, MemberAnalysisFragment.class);
        assertEquals("3", ((TickerView) analysis.findViewById(R.id.tv_order_youhui)).getText());
        assertEquals("315.50", ((TickerView) analysis.findViewById(R.id.tv_order_receivable)).getText());
        ViewGroup bars = analysis.findViewById(R.id.linearlayout2);
        assertEquals("[普通会员 100.00]", bars(bars)); // 5003's level
        ViewGroup active = analysis.findViewById(R.id.ll_cost_time);
        assertEquals("[消费会员 1人\n￥3.50, 未消费会员 2人\n￥0.00]", bars(active)); // 张三 bought today
        for (int i = 0; i < active.getChildCount(); i++) // a 10dp spacer before each bar, so the bars stand apart
            if (active.getChildAt(i).findViewById(R.id.percent) == null)
                assertEquals(Math.round(10 * app.getResources().getDisplayMetrics().density), active.getChildAt(i).getWidth());

        TabLayout topUps = analysis.findViewById(R.id.tabLayout2);
        StandInBackend.tap(topUps.getTabAt(1).view); // 新老会员
        assertEquals("[老会员 100.00]", bars(bars)); // new members' bar of 0.00 is left out
    }

    /**
     * A beauty shop's member page: 次卡销售报表 lists the uses taken off members' cards with the items most used, and
     * 计次卡销售报表 the cards sold, per card, and the buyers new and old.
     */
    @Test
    public void timesCardTabsShowTheCardsSoldAndTheirUses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.BEAUTY_ACCOUNT, StandInBackend.BEAUTY_PASSWORD);
        Login.setInstance(login);
        String key = "?key=" + login.getValues().getAccess_token();
        // 李四 buys the 5-use card in cash (as the card sale screen posts it) and has 2 uses taken
        StandInBackend.call("api/CardSetmealV2/SetmealProductChargeAdd" + key, "{\"member_id\":\"5002\",\"product_id\":9201,"
                + "\"favorableprice\":500,\"mcr_payment\":\"现金\",\"MembercardRechargeList\":[{\"product_id\":9211,"
                + "\"sv_mcr_productname\":\"面部护理\",\"sv_purchase_number\":5,\"sv_give_number\":1,\"validity_date\":\"2099-12-31\"}]}");
        JsonObject card = StandInBackend.call("api/CardSetmealV2/GetCardSetmealProductInfo" + key + "&MemberId=5002", null)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        int item = card.getAsJsonArray("cardSetmealProductInfoDetailDatas").get(0).getAsJsonObject().get("userecord_id").getAsInt();
        StandInBackend.call("api/CardSetmealV2/MemberDeduction" + key, "{\"user_cardno\":\"5002\",\"prlist\":[{\"userecord_id\":"
                + item + ",\"product_num\":2}]}");

        ActivityDataHome home = Robolectric.buildActivity(ActivityDataHome.class).setup().get();
        StandInBackend.idle(10);
        StandInBackend.tap(((BottomBar) home.findViewById(R.id.bottomBar)).getTabAtPosition(1)); // 会员数据
        View uses = tab(home, FragmentMemberData.class, home.getString(R.string.subcard_sala_report), DeductAnalysisFragment.class);
        assertEquals("1 1 2", figures(uses));
        assertEquals(1, ((RecyclerView) uses.findViewById(R.id.rv_product_top)).getAdapter().getItemCount());
        assertEquals("[面部护理 2]", bars(uses.findViewById(R.id.ll_recharge)));

        View sales = tab(home, FragmentMemberData.class, home.getString(R.string.count_card_sala_report), SubcardSalesFragment.class);
        assertEquals("1 1 500.0", figures(sales));
        assertEquals(1, ((RecyclerView) sales.findViewById(R.id.rv_product_top)).getAdapter().getItemCount());
        assertEquals("[面部护理5次卡 ￥500.00]", bars(sales.findViewById(R.id.ll_recharge)));
        com.github.mikephil.charting.data.PieDataSet buyers = ((com.github.mikephil.charting.charts.PieChart) sales.findViewById(R.id.pieChart))
                .getData().getDataSet();
        java.util.List<String> labels = new java.util.ArrayList<>();
        for (int i = 0; i < buyers.getEntryCount(); i++) labels.add(buyers.getEntryForIndex(i).getLabel());
        assertTrue(labels.toString(), labels.toString().contains("历史会员 1人")); // 李四 joined before today
    }

    /** 次卡销售报表 scrolled to its second page, then 本周 picked from the date menu: the list starts again from the first page. */
    @Test
    public void cardUsesOfANewRangeStartFromTheFirstPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.BEAUTY_ACCOUNT, StandInBackend.BEAUTY_PASSWORD);
        Login.setInstance(login);
        String key = "?key=" + login.getValues().getAccess_token();
        StandInBackend.call("api/CardSetmealV2/SetmealProductChargeAdd" + key, "{\"member_id\":\"5002\",\"product_id\":9201,"
                + "\"favorableprice\":500,\"mcr_payment\":\"现金\",\"MembercardRechargeList\":[{\"product_id\":9211,"
                + "\"sv_mcr_productname\":\"面部护理\",\"sv_purchase_number\":20,\"sv_give_number\":0,\"validity_date\":\"2099-12-31\"}]}");
        JsonObject card = StandInBackend.call("api/CardSetmealV2/GetCardSetmealProductInfo" + key + "&MemberId=5002", null)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        for (int i = 0; i < 16; i++) // 16 uses today: a page of 15 and one more
            StandInBackend.call("api/CardSetmealV2/MemberDeduction" + key, "{\"user_cardno\":\"5002\",\"prlist\":[{\"userecord_id\":"
                    + card.getAsJsonArray("cardSetmealProductInfoDetailDatas").get(0).getAsJsonObject().get("userecord_id") + ",\"product_num\":1}]}");

        ActivityDataHome home = Robolectric.buildActivity(ActivityDataHome.class).setup().get();
        StandInBackend.idle(10);
        StandInBackend.tap(((BottomBar) home.findViewById(R.id.bottomBar)).getTabAtPosition(1)); // 会员数据
        View uses = tab(home, FragmentMemberData.class, home.getString(R.string.subcard_sala_report), DeductAnalysisFragment.class);
        RecyclerView rows = uses.findViewById(R.id.rv_product_top);
        assertEquals(15, rows.getAdapter().getItemCount());
        rows.smoothScrollToPosition(14); // the user scrolls to the last row and stops
        StandInBackend.idle(20);
        assertEquals(16, rows.getAdapter().getItemCount());

        View page = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof FragmentMemberData) page = f.getView();
        StandInBackend.tap(page.findViewById(R.id.tv_menu_name));
        StandInBackend.tap(((ViewGroup) shadowOf(app).getLatestPopupWindow().getContentView()).getChildAt(2)); // 本周
        StandInBackend.idle(10);
        assertEquals(15, rows.getAdapter().getItemCount()); // the week's first page, today's 16 uses among them
    }

    /**
     * From the beauty phone home's 经营概况, the member page's 计次卡销售报表 and 次卡销售报表 picked straight from 会员分析
     * (before their pages were shown) ask with the login's key: they show the card sold and its uses, and the home
     * stays, not sent to the login screen as with a stale key (登录密钥过时).
     */
    @Test
    public void timesCardTabsPickedFirstKeepTheUserLoggedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.BEAUTY_ACCOUNT, StandInBackend.BEAUTY_PASSWORD);
        String key = "?key=" + login.getValues().getAccess_token();
        StandInBackend.call("api/CardSetmealV2/SetmealProductChargeAdd" + key, "{\"member_id\":\"5002\",\"product_id\":9201,"
                + "\"favorableprice\":500,\"mcr_payment\":\"现金\",\"MembercardRechargeList\":[{\"product_id\":9211,"
                + "\"sv_mcr_productname\":\"面部护理\",\"sv_purchase_number\":5,\"sv_give_number\":1,\"validity_date\":\"2099-12-31\"}]}");
        JsonObject card = StandInBackend.call("api/CardSetmealV2/GetCardSetmealProductInfo" + key + "&MemberId=5002", null)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        StandInBackend.call("api/CardSetmealV2/MemberDeduction" + key, "{\"user_cardno\":\"5002\",\"prlist\":[{\"userecord_id\":"
                + card.getAsJsonArray("cardSetmealProductInfoDetailDatas").get(0).getAsJsonObject().get("userecord_id") + ",\"product_num\":2}]}");
        ActivityRetailHome shop = Robolectric.buildActivity(ActivityRetailHome.class).setup().get();
        StandInBackend.idle(10);

        ActivityDataHome home = memberPage(app, shop);
        View sales = tab(home, FragmentMemberData.class, home.getString(R.string.count_card_sala_report), SubcardSalesFragment.class);
        assertEquals("1 1 500.0", figures(sales));
        assertEquals(1, ((RecyclerView) sales.findViewById(R.id.rv_product_top)).getAdapter().getItemCount());
        home.finish();
        home = memberPage(app, shop);
        View uses = tab(home, FragmentMemberData.class, home.getString(R.string.subcard_sala_report), DeductAnalysisFragment.class);
        assertEquals("1 1 2", figures(uses));
        assertFalse(shop.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity()); // no login screen
    }

    /** 经营概况 tapped on the home, then its 会员数据 page. */
    private static ActivityDataHome memberPage(Application app, ActivityRetailHome shop) throws Exception {
        ActivityDataHome home = dataHome(app, shop);
        StandInBackend.tap(((BottomBar) home.findViewById(R.id.bottomBar)).getTabAtPosition(1));
        return home;
    }

    /** 经营概况 tapped on the home: its 店铺数据 page. */
    private static ActivityDataHome dataHome(Application app, ActivityRetailHome shop) throws Exception {
        RecyclerView tiles = shop.findViewById(R.id.recycler_view);
        for (int i = 0; i < tiles.getChildCount(); i++)
            if (app.getString(R.string.summary_operations).contentEquals(((TextView) tiles.getChildAt(i).findViewById(R.id.tv_menu_name)).getText()))
                StandInBackend.tap(tiles.getChildAt(i));
        android.content.Intent opened = StandInBackend.awaitStarted(app, 5);
        assertEquals(ActivityDataHome.class.getName(), opened.getComponent().getClassName());
        ActivityDataHome home = Robolectric.buildActivity(ActivityDataHome.class, opened).setup().get();
        StandInBackend.idle(10);
        return home;
    }

    /** 店铺数据 → 日常对账 of today: the times cards sold (两张, 460 and 538 in cash) per card, as 充次 and in the takings and cash, and the use taken. */
    @Test
    public void dailyStatementShowsTheTimesCardsSoldAndUsed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.BEAUTY_ACCOUNT, StandInBackend.BEAUTY_PASSWORD);
        String key = "?key=" + login.getValues().getAccess_token();
        for (String money : new String[]{"460", "538"})
            StandInBackend.call("api/CardSetmealV2/SetmealProductChargeAdd" + key, "{\"member_id\":\"5002\",\"product_id\":9201,"
                    + "\"favorableprice\":" + money + ",\"mcr_payment\":\"现金\",\"MembercardRechargeList\":[{\"product_id\":9211,"
                    + "\"sv_mcr_productname\":\"面部护理\",\"sv_purchase_number\":5,\"sv_give_number\":1,\"validity_date\":\"2099-12-31\"}]}");
        JsonObject card = StandInBackend.call("api/CardSetmealV2/GetCardSetmealProductInfo" + key + "&MemberId=5002", null)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        StandInBackend.call("api/CardSetmealV2/MemberDeduction" + key, "{\"user_cardno\":\"5002\",\"prlist\":[{\"userecord_id\":"
                + card.getAsJsonArray("cardSetmealProductInfoDetailDatas").get(0).getAsJsonObject().get("userecord_id") + ",\"product_num\":1}]}");
        ActivityRetailHome shop = Robolectric.buildActivity(ActivityRetailHome.class).setup().get();
        StandInBackend.idle(10);

        ActivityDataHome home = dataHome(app, shop);
        View daily = tab(home, FragmentStoreData.class, home.getString(R.string.routine_check_list), DailyStatementFragment.class);
        assertEquals("2", ((TextView) daily.findViewById(R.id.tv_sales_card_count)).getText().toString()); // 售卡数量
        assertEquals("998.00", ((TextView) daily.findViewById(R.id.tv_sales_card_total)).getText().toString()); // 售卡金额
        assertEquals("1", ((TextView) daily.findViewById(R.id.tv_jici_count)).getText().toString()); // 计次消费次数
        assertEquals("998.00 998.00", ((TextView) daily.findViewById(R.id.tv_turnover)).getText() + " "
                + ((TextView) daily.findViewById(R.id.tv_cash_surplus)).getText()); // 综合总收入, 现金结余
        View row = ((RecyclerView) daily.findViewById(R.id.rv_cika)).getLayoutManager().findViewByPosition(0);
        assertEquals("面部护理5次卡 2 998.00", onPage(row.findViewById(R.id.product_name)) + " " + onPage(row.findViewById(R.id.product_count))
                + " " + onPage(row.findViewById(R.id.product_money)));
        assertEquals(2, ((RecyclerView) daily.findViewById(R.id.rv_chongci_money)).getAdapter().getItemCount()); // 现金, 累计充次
    }

    /** 计次卡销售报表: 撤销 on an unused card's row cancels the sale; the card leaves the member and the row reads 已取消. */
    @Test
    public void unusedCardSaleIsCancelledFromItsRow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.BEAUTY_ACCOUNT, StandInBackend.BEAUTY_PASSWORD);
        Login.setInstance(login);
        String key = "?key=" + login.getValues().getAccess_token();
        StandInBackend.call("api/CardSetmealV2/SetmealProductChargeAdd" + key, "{\"member_id\":\"5002\",\"product_id\":9201,"
                + "\"favorableprice\":500,\"mcr_payment\":\"现金\",\"MembercardRechargeList\":[{\"product_id\":9211,"
                + "\"sv_mcr_productname\":\"面部护理\",\"sv_purchase_number\":5,\"sv_give_number\":1,\"validity_date\":\"2099-12-31\"}]}");

        ActivityDataHome home = Robolectric.buildActivity(ActivityDataHome.class).setup().get();
        StandInBackend.idle(10);
        StandInBackend.tap(((BottomBar) home.findViewById(R.id.bottomBar)).getTabAtPosition(1)); // 会员数据
        View sales = tab(home, FragmentMemberData.class, home.getString(R.string.count_card_sala_report), SubcardSalesFragment.class);
        RecyclerView rows = sales.findViewById(R.id.rv_product_top);
        StandInBackend.tap(rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_cancel_recharge)); // 撤销
        StandInBackend.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        StandInBackend.idle(15);

        assertEquals(0, StandInBackend.call("api/CardSetmealV2/GetCardSetmealProductInfo" + key + "&MemberId=5002", null)
                .getAsJsonArray("data").size());
        assertEquals(home.getString(R.string.has_canceled), ((TextView) rows.getLayoutManager().findViewByPosition(0)
                .findViewById(R.id.tv_cancel_recharge)).getText().toString());
    }

    /** The three figures atop a times-card report. */
    private static String figures(View report) {
        return ((TickerView) report.findViewById(R.id.tv_member_count)).getText() + " "
                + ((TickerView) report.findViewById(R.id.tv_cost_count)).getText() + " " + ((TickerView) report.findViewById(R.id.tv_cost_number)).getText();
    }

    /** The bars of a chart (ColumnarView): each one's name and figure. */
    private static String bars(ViewGroup chart) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < chart.getChildCount(); i++) {
            TextView figure = chart.getChildAt(i).findViewById(R.id.percent);
            if (figure != null) out.add(((TextView) chart.getChildAt(i).findViewById(R.id.name)).getText() + " " + figure.getText());
        }
        return out.toString();
    }

    /**
     * The goods page's 商品分析 tab shows the day's takings, quantity and gross profit, and the goods sold, most first; a
     * good's row opens its sales of the day.
     */
    @Test
    public void goodsTabShowsTheGoodsSold() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD);
        Login.setInstance(login);
        sell(app, login, 1001, 2, 3.5); // bought at 2.00
        sell(app, login, 1003, 1, 3.0); // bought at 1.80

        ActivityDataHome home = Robolectric.buildActivity(ActivityDataHome.class).setup().get();
        StandInBackend.idle(10);
        StandInBackend.tap(((BottomBar) home.findViewById(R.id.bottomBar)).getTabAtPosition(2)); // 商品数据
        View goods = shown(home, FragmentGoodsData.class, GoodSalesAnalysisFragment.class);
        assertEquals("10.00", ((TickerView) goods.findViewById(R.id.tv_order_receivable)).getText());
        assertEquals("3", ((TickerView) goods.findViewById(R.id.tv_order_count)).getText());
        assertEquals("4.200", ((TickerView) goods.findViewById(R.id.tv_maoli)).getText()); // gross profit
        RecyclerView top = goods.findViewById(R.id.rv_product_top);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        assertEquals(2, top.getAdapter().getItemCount());
        assertEquals("柠檬汽水 330ml", ((TextView) top.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_product_name)).getText().toString());

        // the good's sales of today (ActivitySellsAnalyseDetail)
        StandInBackend.tap(top.getLayoutManager().findViewByPosition(0));
        android.app.Activity detail = Robolectric.buildActivity(com.torvito.total.retail.activity.ActivitySellsAnalyseDetail.class,
                StandInBackend.awaitStarted(app, 5)).setup().get();
        StandInBackend.idle(10);
        assertEquals("7.00", ((TextView) detail.findViewById(R.id.tv_order_receivable)).getText().toString());
        assertEquals("2.0", ((TextView) detail.findViewById(R.id.tv_stroke_count)).getText().toString());
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_order_number)).getText().toString());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    /** The page's first tab (shown when the page opens) once the server answered. */
    private static View shown(ActivityDataHome home, Class<? extends Fragment> page, Class<? extends Fragment> tab) throws Exception {
        StandInBackend.idle(15);
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (page.isInstance(f))
                for (Fragment t : f.getChildFragmentManager().getFragments()) if (tab.isInstance(t)) return t.getView();
        throw new AssertionError("no " + tab.getSimpleName());
    }

    /** Picks the tab of that title (shown on one line) on the data page and returns the page's view once the server answered. */
    private static View tab(ActivityDataHome home, Class<? extends Fragment> page, String title, Class<? extends Fragment> tab)
            throws Exception {
        StandInBackend.idle(3);
        Fragment host = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (page.isInstance(f)) host = f;
        TabLayout tabs = host.getView().findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++)
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                ViewGroup titled = tabs.getTabAt(i).view;
                for (int c = 0; c < titled.getChildCount(); c++)
                    if (titled.getChildAt(c) instanceof TextView) assertEquals(title, 1, ((TextView) titled.getChildAt(c)).getLineCount());
                StandInBackend.tap(tabs.getTabAt(i).view);
            }
        StandInBackend.idle(10);
        StandInBackend.frames(home.getWindow().getDecorView()); // the pager slides to the tab as the window draws its frames
        for (Fragment f : host.getChildFragmentManager().getFragments()) if (tab.isInstance(f)) return f.getView();
        throw new AssertionError("no " + tab.getSimpleName());
    }

    @Test
    public void salesclerkWithoutTheDailyAnalysisRightDoesNotGetTheShopTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD);
        Login.setInstance(login);
        // a salesclerk's login: the flag ActivityLogin sets and the rights FragmentMy saves from sp_salesclerk_privilege
        Constant.IS_SALESCLERKLOGIN = true;
        MySharedPreferences.setData(AuthorityManageBean.sharedPreferences,
                new Gson().fromJson("{\"Analytics\":{\"DailyAnalysis\":false,\"MemberAnalysis_list\":true}}", AuthorityManageBean.class));

        ActivityDataHome home = Robolectric.buildActivity(ActivityDataHome.class).setup().get();
        BottomBar tabs = home.findViewById(R.id.bottomBar);
        assertEquals(View.GONE, tabs.getTabAtPosition(0).getVisibility());
        assertEquals(View.VISIBLE, tabs.getTabAtPosition(1).getVisibility());
        for (Fragment f : home.getSupportFragmentManager().getFragments()) assertFalse(f instanceof FragmentStoreData);
    }

    /** Without the shop tab, 经营概况 opens on the first tab the rights give (会员数据), not on an empty page. */
    @Test
    public void withoutTheShopTabTheMemberPageIsShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD));
        Constant.IS_SALESCLERKLOGIN = true;
        MySharedPreferences.setData(AuthorityManageBean.sharedPreferences,
                new Gson().fromJson("{\"Analytics\":{\"DailyAnalysis\":false,\"MemberAnalysis_list\":true}}", AuthorityManageBean.class));

        ActivityDataHome home = Robolectric.buildActivity(ActivityDataHome.class).setup().get();
        StandInBackend.idle(10);
        assertTrue(shown(home, FragmentMemberData.class, MemberAnalysisFragment.class).isShown());
    }

    @After
    public void backToOwnerLogin() {
        Constant.IS_SALESCLERKLOGIN = false;
    }

    private static String sell(Application app, Login login, int productId, double num, double price) throws Exception {
        return sell(app, login, productId, num, price, num * price);
    }

    /** A cash sale as the cashier screen posts it (Order/Post_settle), for the amount due receivable; its order number. */
    private static String sell(Application app, Login login, int productId, double num, double price, double receivable) throws Exception {
        JsonObject line = new JsonObject();
        line.addProperty("product_id", productId);
        line.addProperty("product_num", num);
        line.addProperty("product_price", price);
        line.addProperty("product_unitprice", receivable / num);
        line.addProperty("product_total", receivable);
        JsonArray prlist = new JsonArray();
        prlist.add(line);
        JsonObject body = new JsonObject();
        body.add("prlist", prlist);
        body.addProperty("order_payment", "现金");
        body.addProperty("order_money", receivable);
        body.addProperty("order_receivable", receivable);
        return StandInBackend.call("Order/Post_settle?key=" + login.getValues().getAccess_token(), body.toString()).get("values").getAsString();
    }
}
