package com.torvito.total.xiaodezi_land.fragment.DinnerFood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.robinhood.ticker.TickerView;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.view.activity.ActivityDownloadDataTest;
import com.torvito.total.xiaodezi_land.activity.XiaodeziTableHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Catering tables (job 51) on the food tablet: a room with a service fee (包间1, 茶位费 3 a diner) is opened for two and ordered with its fee line named and priced;
 * its bill's 并台 lists the tables in use (A01), 换台 the free ones. A table whose bill is settled after 并台 at another till waits to be
 * cleared (待清桌) with the table merged into it after the table page's timed refresh, and 清台 frees both. A dish in its large
 * size (大碗) with a taste (微辣) and an add-on (加蛋) ordered at a table is held with its add-on named and priced, and its bill,
 * reopened, shows them on its line and settles at its price with no discount.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class TablePageFragmentTest {

    @Test
    public void roomWithAServiceFeeOrdersWithItsFeeLineNamedAndPriced() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        assertNotNull(login);
        StandInBackend.call("Catering/OperateCateringTableByOperateType?key=" + login.getValues().getAccess_token(),
                "{\"OperateTableId\":\"101\",\"OperateType\":0,\"OpenTableNum\":2}"); // A01 opened at another till
        // the shop runs table service (正餐, as the shop detail's 正餐 saves it); the app logs in again after the switch
        StandInBackend.call("api/TakeOutFood/SaveConfigdetailList?key=" + login.getValues().getAccess_token(),
                "{\"sv_user_config_id\":61,\"sv_detail_value\":\"0\"}");
        login = StandInBackend.behindRenewalCheck(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);

        XiaodeziTableHome home = Robolectric.buildActivity(XiaodeziTableHome.class).setup().get();
        StandInBackend.idle(20);
        StandInBackend.tap(table(tables(home), "包间1"));
        Dialog people = ShadowDialog.getLatestDialog();
        StandInBackend.tap(item(people.findViewById(R.id.keyboard_view).findViewById(R.id.recycler_view), 7).findViewById(R.id.tv_key)); // 2 diners
        StandInBackend.tap(people.findViewById(R.id.btnOk));
        StandInBackend.idle(15);

        DinnerFoodFragment order = find(home.getSupportFragmentManager(), DinnerFoodFragment.class);
        TextView cost = order.getView().findViewById(R.id.tv_selected_cost);
        assertEquals("下单￥ 6.00", cost.getText().toString());
        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(cost);
        StandInBackend.idle(15);

        JsonArray lines = StandInBackend.call("order/GetguandanmmodelbyTableId?tableId=201&key=" + login.getValues().getAccess_token(), null)
                .getAsJsonObject("values").getAsJsonArray("prlist");
        JsonObject fee = lines.get(0).getAsJsonObject();
        assertEquals(-3, fee.get("product_id").getAsInt());
        assertEquals("茶位费", fee.get("product_name").getAsString());
        assertEquals(2.0, fee.get("product_num").getAsDouble(), 0.001);
        assertEquals(3.0, fee.get("product_unitprice").getAsDouble(), 0.001);
        assertEquals(6.0, fee.get("product_total").getAsDouble(), 0.001);

        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)); // back to the tables
        StandInBackend.idle(10);
        StandInBackend.tap(table(tables(home), "包间1"));
        StandInBackend.idle(15);
        View bill = find(home.getSupportFragmentManager(), DinnerChangeFoodFragment.class).getView();
        StandInBackend.tap(bill.findViewById(R.id.tv_bingtai));
        StandInBackend.idle(15);
        StandInBackend.tap(table(ShadowDialog.getLatestDialog().findViewById(R.id.view_page).findViewById(R.id.recycler_view), "A01"));
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.img_clear));
        Thread.sleep(1000);
        StandInBackend.tap(bill.findViewById(R.id.tv_huantai));
        StandInBackend.idle(15);
        StandInBackend.tap(table(ShadowDialog.getLatestDialog().findViewById(R.id.view_page).findViewById(R.id.recycler_view), "A02"));
    }

    @Test
    public void tableSettledAfterMergingWaitsToBeClearedWithTheMergedTable() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        StandInBackend.call("api/TakeOutFood/SaveConfigdetailList?key=" + login.getValues().getAccess_token(),
                "{\"sv_user_config_id\":61,\"sv_detail_value\":\"0\"}"); // 正餐
        login = StandInBackend.behindRenewalCheck(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        String key = "key=" + login.getValues().getAccess_token(), dish = "\"prlist\":[{\"product_id\":2001,\"product_num\":1,\"product_unitprice\":18}]";
        // at another till: A01 and A02 ordered, A02's bill merged into A01's (并台)
        String a01 = StandInBackend.call("Order/Post_guadan?" + key, "{\"sv_table_id\":\"101\",\"sv_person_num\":2," + dish + "}")
                .getAsJsonObject("values").get("sv_without_list_id").getAsString();
        String a02 = StandInBackend.call("Order/Post_guadan?" + key, "{\"sv_table_id\":\"102\",\"sv_person_num\":2," + dish + "}")
                .getAsJsonObject("values").get("sv_without_list_id").getAsString();
        StandInBackend.call("Catering/AndCateringTable?mergeOutWithoutListId=" + a02 + "&mergeIotoTableId=101&" + key, null);

        XiaodeziTableHome home = Robolectric.buildActivity(XiaodeziTableHome.class).setup().get();
        StandInBackend.idle(20);
        assertEquals("就餐中", status(tables(home), "A01"));
        // A01's bill settled at the other till: the table page shows it after its timed refresh (every 10 s)
        StandInBackend.call("Order/Post_settle?" + key, "{\"sv_without_list_id\":\"" + a01 + "\",\"order_payment\":\"现金\",\"order_money\":36,"
                + "\"order_receivable\":36," + dish.replace("\"product_num\":1", "\"product_num\":2") + "}");
        StandInBackend.idle(120);
        RecyclerView list = tables(home);
        assertEquals("待清桌", status(list, "A01"));
        assertEquals("待清桌", status(list, "A02"));
        StandInBackend.tap(table(list, "A01")); // 清台
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        StandInBackend.idle(15);
        list = tables(home);
        assertEquals("4人桌", ((TextView) table(list, "A01").findViewById(R.id.tv_table_people)).getText().toString());
        assertEquals("4人桌", ((TextView) table(list, "A02").findViewById(R.id.tv_table_people)).getText().toString());
    }

    @Test
    public void sizedDishWithTasteAndAddOnSettlesAtTheTableAsOrdered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        StandInBackend.call("api/TakeOutFood/SaveConfigdetailList?key=" + login.getValues().getAccess_token(),
                "{\"sv_user_config_id\":61,\"sv_detail_value\":\"0\"}"); // 正餐
        login = StandInBackend.behindRenewalCheck(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        ActivityDownloadDataTest.download(app); // the dishes with their sizes (下载数据)

        XiaodeziTableHome home = Robolectric.buildActivity(XiaodeziTableHome.class).setup().get();
        StandInBackend.idle(20);
        StandInBackend.tap(table(tables(home), "A02"));
        Dialog people = ShadowDialog.getLatestDialog();
        StandInBackend.tap(item(people.findViewById(R.id.keyboard_view).findViewById(R.id.recycler_view), 7).findViewById(R.id.tv_key)); // 2 diners
        StandInBackend.tap(people.findViewById(R.id.btnOk));
        StandInBackend.idle(15);
        StandInBackend.tap(dish(home, "面食", "牛肉面"));
        StandInBackend.idle(5);
        Dialog spec = ShadowDialog.getLatestDialog();
        StandInBackend.tap(((ViewGroup) spec.findViewById(R.id.mfl_spec)).getChildAt(1)); // 大碗
        StandInBackend.tap(((ViewGroup) item(spec.findViewById(R.id.rv_taste_list), 0).findViewById(R.id.mfl_taste)).getChildAt(0)); // 微辣
        StandInBackend.tap(((ViewGroup) spec.findViewById(R.id.mfl_charg)).getChildAt(0)); // 加蛋
        StandInBackend.tap(spec.findViewById(R.id.btn_ok));
        StandInBackend.idle(5);
        StandInBackend.tap(dish(home, "小吃", "凉拌黄瓜"));
        StandInBackend.idle(5);
        TextView cost = find(home.getSupportFragmentManager(), DinnerFoodFragment.class).getView().findViewById(R.id.tv_selected_cost);
        assertEquals("下单￥ 48.00", cost.getText().toString());
        Thread.sleep(1000);
        StandInBackend.tap(cost); // 下单
        StandInBackend.idle(15);
        JsonObject held = StandInBackend.call("order/GetguandanmmodelbyTableId?tableId=102&key=" + login.getValues().getAccess_token(), null)
                .getAsJsonObject("values").getAsJsonArray("prlist").get(0).getAsJsonObject(); // the line as the app sent it
        JsonObject egg = JsonParser.parseString(held.get("CateringChargingJson").getAsString()).getAsJsonArray().get(1).getAsJsonObject();
        assertEquals("加蛋", egg.get("name").getAsString());
        assertEquals(2.0, egg.get("price").getAsDouble(), 0.001);

        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)); // back to the tables
        StandInBackend.idle(10);
        StandInBackend.tap(table(tables(home), "A02")); // its bill, rebuilt from the held order
        StandInBackend.idle(15);
        View bill = find(home.getSupportFragmentManager(), DinnerChangeFoodFragment.class).getView();
        View line = item(bill.findViewById(R.id.recycler_view_order), 0);
        for (String option : new String[]{"大碗", "微辣", "加蛋"}) assertTrue(option, texts(line).contains(option));
        Thread.sleep(1000);
        StandInBackend.tap(bill.findViewById(R.id.tv_selected_cost)); // 结账
        StandInBackend.idle(15);
        View settle = find(home.getSupportFragmentManager(), DinnerSettleFragment.class).getView();
        assertEquals("48.00", ((TickerView) settle.findViewById(R.id.tv_price)).getText());
        assertEquals("优惠合计:0.00", ((TextView) settle.findViewById(R.id.tv_discount_total)).getText().toString());
        assertEquals(View.GONE, settle.findViewById(R.id.tv_original_price).getVisibility()); // 原价 as charged
    }

    /** A table's bill on the tablet: a dish crossed off (划菜), one of two returned (退菜 of a count), then 退菜 of the whole order. */
    @Test
    public void dishesAtTheTableAreCrossedOffAndReturned() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        StandInBackend.call("api/TakeOutFood/SaveConfigdetailList?key=" + login.getValues().getAccess_token(),
                "{\"sv_user_config_id\":61,\"sv_detail_value\":\"0\"}"); // 正餐
        login = StandInBackend.behindRenewalCheck(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        String bill = "order/GetguandanmmodelbyTableId?tableId=101&key=" + login.getValues().getAccess_token();
        StandInBackend.call("Order/Post_guadan?key=" + login.getValues().getAccess_token(), "{\"sv_table_id\":\"101\",\"sv_person_num\":2,"
                + "\"prlist\":[{\"product_id\":2001,\"product_name\":\"牛肉面\",\"product_num\":2,\"product_unitprice\":18}]}"); // at another till

        XiaodeziTableHome home = Robolectric.buildActivity(XiaodeziTableHome.class).setup().get();
        StandInBackend.idle(20);
        StandInBackend.tap(table(tables(home), "A01"));
        StandInBackend.idle(15);
        View order = find(home.getSupportFragmentManager(), DinnerChangeFoodFragment.class).getView();
        StandInBackend.tap(item(order.findViewById(R.id.recycler_view_order), 0)); // 牛肉面 x2
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.rg_huacai));
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk)); // 已上菜
        StandInBackend.idle(15);
        assertTrue(StandInBackend.call(bill, null).getAsJsonObject("values").getAsJsonArray("prlist").get(0).getAsJsonObject().get("sv_is_cross_food").getAsBoolean());

        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        order = find(home.getSupportFragmentManager(), DinnerChangeFoodFragment.class).getView();
        StandInBackend.tap(item(order.findViewById(R.id.recycler_view_order), 0));
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.rg_tuicai));
        Dialog count = ShadowDialog.getLatestDialog();
        StandInBackend.tap(item(count.findViewById(R.id.keyboard_view).findViewById(R.id.recycler_view), 6).findViewById(R.id.tv_key)); // 1
        StandInBackend.tap(count.findViewById(R.id.btnOk));
        StandInBackend.idle(15);
        JsonObject held = StandInBackend.call(bill, null).getAsJsonObject("values");
        assertEquals(18.0, held.get("sv_order_receivable").getAsDouble(), 0.001); // one 牛肉面 left to pay

        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        order = find(home.getSupportFragmentManager(), DinnerChangeFoodFragment.class).getView();
        StandInBackend.tap(order.findViewById(R.id.tv_tuicai));
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk)); // 确定退掉全部菜品吗？
        StandInBackend.idle(15);
        held = StandInBackend.call(bill, null).getAsJsonObject("values");
        assertEquals(0.0, held.get("sv_order_receivable").getAsDouble(), 0.001);
    }

    /** A search for 面 lists both noodle dishes; pulling the 饮品 page down afterwards lists its one drink without ordering it. */
    @Test
    public void pullingDownAfterASearchListsTheDrinkWithoutOrderingIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        StandInBackend.call("api/TakeOutFood/SaveConfigdetailList?key=" + login.getValues().getAccess_token(),
                "{\"sv_user_config_id\":61,\"sv_detail_value\":\"0\"}"); // 正餐
        StandInBackend.behindRenewalCheck(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        ActivityDownloadDataTest.download(app);

        XiaodeziTableHome home = Robolectric.buildActivity(XiaodeziTableHome.class).setup().get();
        StandInBackend.idle(20);
        StandInBackend.tap(table(tables(home), "A02"));
        Dialog people = ShadowDialog.getLatestDialog();
        StandInBackend.tap(item(people.findViewById(R.id.keyboard_view).findViewById(R.id.recycler_view), 7).findViewById(R.id.tv_key)); // 2 diners
        StandInBackend.tap(people.findViewById(R.id.btnOk));
        StandInBackend.idle(15);
        dish(home, "饮品", "酸梅汤");
        View order = find(home.getSupportFragmentManager(), DinnerFoodFragment.class).getView();
        String cost = ((TextView) order.findViewById(R.id.tv_selected_cost)).getText().toString();
        android.widget.EditText search = order.findViewById(R.id.editSearch);
        search.setText("面");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        StandInBackend.idle(5);
        View page = find(home.getSupportFragmentManager(), DinnerFoodRightFragment.class).getView();
        ViewPager pager = page.findViewById(R.id.right_pager);
        page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.rv_shop_list)).getAdapter().getItemCount()); // 牛肉面, 炸酱面

        java.lang.reflect.Field pull = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener"); // the pull-down gesture's listener
        pull.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) pull.get(page.findViewById(R.id.swipeRefreshLayout))).onRefresh();
        StandInBackend.idle(5);
        table(page.findViewById(R.id.rv_shop_list), "酸梅汤");
        assertEquals(cost, ((TextView) order.findViewById(R.id.tv_selected_cost)).getText().toString()); // nothing ordered
    }

    /** A table's bill whose dishes are all returned offers 清桌 instead of a payment of nothing. */
    @Test
    public void billWithEveryDishReturnedOffersToClearTheTable() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        StandInBackend.call("api/TakeOutFood/SaveConfigdetailList?key=" + login.getValues().getAccess_token(),
                "{\"sv_user_config_id\":61,\"sv_detail_value\":\"0\"}"); // 正餐
        login = StandInBackend.behindRenewalCheck(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        StandInBackend.call("Order/Post_guadan?key=" + login.getValues().getAccess_token(), "{\"sv_table_id\":\"101\",\"sv_person_num\":2,"
                + "\"prlist\":[{\"product_id\":2001,\"product_name\":\"牛肉面\",\"product_num\":1,\"product_unitprice\":18}]}"); // at another till

        XiaodeziTableHome home = Robolectric.buildActivity(XiaodeziTableHome.class).setup().get();
        StandInBackend.idle(20);
        StandInBackend.tap(table(tables(home), "A01"));
        StandInBackend.idle(15);
        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(find(home.getSupportFragmentManager(), DinnerChangeFoodFragment.class).getView().findViewById(R.id.tv_tuicai));
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk)); // 确定退掉全部菜品吗？
        StandInBackend.idle(15);
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk)); // 已经退菜！ reloads the bill
        StandInBackend.idle(15);
        View order = find(home.getSupportFragmentManager(), DinnerChangeFoodFragment.class).getView();
        assertEquals("清桌", ((TextView) order.findViewById(R.id.tv_selected_cost)).getText().toString());
    }

    /** The dish of that name under the ordering page's category tab of that name. */
    private static View dish(XiaodeziTableHome home, String category, String name) throws Exception {
        View right = find(home.getSupportFragmentManager(), DinnerFoodRightFragment.class).getView();
        TabLayout tabs = right.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) if (category.contentEquals(tabs.getTabAt(i).getText())) StandInBackend.tap(tabs.getTabAt(i).view);
        StandInBackend.frames(right.getRootView()); // the pager slides to its page
        ViewPager pager = right.findViewById(R.id.right_pager);
        return table(((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView().findViewById(R.id.rv_shop_list), name);
    }

    /** The shown table page's list (each table reply builds the pages anew). */
    private static RecyclerView tables(XiaodeziTableHome home) {
        return find(home.getSupportFragmentManager(), TablePageFragment.class).getView().findViewById(R.id.recycler_view);
    }

    private static String status(RecyclerView list, String name) {
        return ((TextView) table(list, name).findViewById(R.id.tv_status)).getText().toString();
    }

    /** The fragment of that class among the shown ones, at any depth. */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isVisible()) return type.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The table of that name in the shown table list. */
    private static View table(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View v = item(list, i);
            if (hasText(v, name)) return v;
        }
        throw new AssertionError("no table " + name);
    }

    /** The words shown in a view and its children. */
    private static String texts(View v) {
        StringBuilder s = new StringBuilder(v instanceof TextView && v.isShown() ? ((TextView) v).getText() + " " : "");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
                if (hasText(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    private static View item(View view, int position) {
        RecyclerView list = (RecyclerView) view;
        list.scrollToPosition(position);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
