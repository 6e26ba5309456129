package com.torvito.total.view.activity.wholesale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.FzWholesaleDB;
import com.torvito.total.utils.Global;
import com.torvito.total.view.activity.wholesaleretail.ActivityWholeRetailBill;
import com.torvito.total.view.widget.FzWholeChangePriceDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Wholesale / sales orders (job 46): a product picked for a sales order is saved on the server as a draft and the order is
 * emptied; a good sold in more units is picked in the unit the unit picker offers; a client name typed in place of a
 * picked member takes the member's order records away; in a clothing shop, + on a line of a kept cart stops at its stock.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityWholesaleTest {

    @Test
    public void pickedProductIsSavedAsADraftSalesOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        assertNotNull(login);
        Login.setInstance(login); // as the home screen does from the saved login

        Activity sale = Robolectric.buildActivity(ActivityWholesale.class).setup().get();
        StandInBackend.idle(5);
        StandInBackend.tap(sale.findViewById(R.id.ll_add_pro));
        Intent pick = shadowOf(sale).getNextStartedActivityForResult().intent;
        assertEquals(ActivityWholeRetailBill.class.getName(), pick.getComponent().getClassName());
        Activity goods = Robolectric.buildActivity(ActivityWholeRetailBill.class, pick).setup().get();
        StandInBackend.idle(15);
        RecyclerView list = goods.findViewById(R.id.rv_shop_list);
        StandInBackend.tap(goods.getWindow().getDecorView().findViewById(R.id.tv_tip_guide)); // a first use: the guide, tapped away
        StandInBackend.tap(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_product_name));
        StandInBackend.idle(10);
        assertEquals(1, LitePal.where("quantity>0").count(FzWholesaleDB.class));
        Thread.sleep(1000); // taps less than a second apart (wall clock) count as one: NoDoubleClickUtils
        StandInBackend.tap(goods.findViewById(R.id.ll_shop_ok));
        shadowOf(sale).receiveResult(pick, 7, shadowOf(goods).getResultIntent());
        StandInBackend.idle(5);

        Thread.sleep(1000);
        StandInBackend.tap(sale.findViewById(R.id.tv_draft));
        StandInBackend.idle(15);
        assertEquals(Global.getResourceString(R.string.guadan_success), ShadowToast.getTextOfLatestToast());
        assertEquals(0, LitePal.count(FzWholesaleDB.class));
    }

    @Test
    public void multiUnitGoodIsPickedInTheChosenUnit() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        // 柠檬汽水 is sold by the can and by the box of 24, as the goods form sends it
        StandInBackend.call("api/ProductApi/RetailSpecProductUpdate?key=" + login.getValues().getAccess_token(), "{\"id\":1001,"
                + "\"sv_p_name\":\"柠檬汽水 330ml\",\"sv_p_barcode\":\"6900000000011\",\"productcategory_id\":101,\"sv_p_unitprice\":3.5,"
                + "\"sv_is_multiunit\":true,\"sv_multiunitlist\":[{\"sv_unit_name\":\"罐\",\"sv_ratio_value\":1,\"sv_unitprice\":3.5,"
                + "\"sv_main_unit\":true},{\"sv_unit_name\":\"箱\",\"sv_ratio_value\":24,\"sv_unitprice\":78}]}");

        Activity goods = Robolectric.buildActivity(ActivityWholeRetailBill.class).setup().get();
        StandInBackend.idle(15);
        RecyclerView list = goods.findViewById(R.id.rv_shop_list);
        StandInBackend.tap(goods.getWindow().getDecorView().findViewById(R.id.tv_tip_guide)); // a first use: the guide, tapped away
        StandInBackend.tap(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_product_name));
        StandInBackend.idle(10);
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.view.ViewGroup units = picker.findViewById(R.id.mfl_muti_unit);
        assertEquals(2, units.getChildCount());
        android.widget.TextView box = (android.widget.TextView) ((android.view.ViewGroup) units.getChildAt(0)).getChildAt(0);
        assertEquals("箱 ( x24.0 罐)", box.getText().toString()); // the larger unit first
        StandInBackend.tap(box);
        StandInBackend.tap(picker.findViewById(R.id.btnOkSelect)); // 1 箱
        StandInBackend.idle(5);
        FzWholesaleDB line = LitePal.findFirst(FzWholesaleDB.class);
        assertEquals("箱", line.getMuti_unit_name());
        assertEquals(24, line.getQuantity(), 0.001);
    }

    /** A box of 24 cans picked at the box's price of 78: the line (24 cans) costs 78, as the unit picker showed. */
    @Test
    public void multiUnitGoodCostsTheChosenUnitsPrice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        StandInBackend.call("api/ProductApi/RetailSpecProductUpdate?key=" + login.getValues().getAccess_token(), "{\"id\":1001,"
                + "\"sv_p_name\":\"柠檬汽水 330ml\",\"sv_p_barcode\":\"6900000000011\",\"productcategory_id\":101,\"sv_p_unitprice\":3.5,"
                + "\"sv_is_multiunit\":true,\"sv_multiunitlist\":[{\"sv_unit_name\":\"罐\",\"sv_ratio_value\":1,\"sv_unitprice\":3.5,"
                + "\"sv_main_unit\":true},{\"sv_unit_name\":\"箱\",\"sv_ratio_value\":24,\"sv_unitprice\":78}]}");

        Activity goods = Robolectric.buildActivity(ActivityWholeRetailBill.class).setup().get();
        StandInBackend.idle(15);
        RecyclerView list = goods.findViewById(R.id.rv_shop_list);
        StandInBackend.tap(goods.getWindow().getDecorView().findViewById(R.id.tv_tip_guide)); // a first use: the guide, tapped away
        StandInBackend.tap(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_product_name));
        StandInBackend.idle(10);
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.view.ViewGroup units = picker.findViewById(R.id.mfl_muti_unit);
        StandInBackend.tap(((android.view.ViewGroup) units.getChildAt(0)).getChildAt(0)); // 箱
        StandInBackend.tap(picker.findViewById(R.id.btnOkSelect)); // 1 箱
        StandInBackend.idle(5);
        FzWholesaleDB line = LitePal.findFirst(FzWholesaleDB.class);
        assertEquals(78, line.getQuantity() * line.getSv_p_sellprice(), 0.01);
    }

    /** A good in specs with no colour spec (规格 only): its count opens its spec sheet on the sales order's goods screen. */
    @Test
    public void specGoodWithoutColourOpensItsSpecSheet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        StringBuilder rows = new StringBuilder();
        for (String[] size : new String[][]{{"11", "小杯"}, {"12", "大杯"}})
            rows.append(rows.length() == 0 ? "" : ",").append("{\"sv_p_barcode\":\"6977700000404\",\"sv_p_artno\":\"6977700000404" + size[0]
                    + "\",\"sv_p_specs\":\"" + size[1] + "\",\"sv_p_storage\":5,\"sv_cur_spec\":[{\"spec_id\":2,\"spec_name\":\"规格\",\"attrilist\":[{\"attri_id\":"
                    + size[0] + ",\"attri_name\":\"" + size[1] + "\",\"spec_id\":2}]}]}");
        StandInBackend.call("api/ProductApi/RetailSpecProductAdd?key=" + login.getValues().getAccess_token(), "{\"sv_p_name\":\"奶茶\","
                + "\"sv_p_barcode\":\"6977700000404\",\"productcategory_id\":101,\"sv_p_unitprice\":12,\"sv_is_morespecs\":true,"
                + "\"sv_is_newspec\":true,\"productCustomdDetailList\":[" + rows + "]}");

        Activity goods = Robolectric.buildActivity(ActivityWholeRetailBill.class).setup().get();
        StandInBackend.idle(15);
        StandInBackend.tap(goods.getWindow().getDecorView().findViewById(R.id.tv_tip_guide)); // a first use: the guide, tapped away
        RecyclerView list = goods.findViewById(R.id.rv_shop_list);
        View good = null;
        for (int i = 0; good == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            StandInBackend.idle(1); // a frame lays the list out
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if ("奶茶".contentEquals(((android.widget.TextView) row.findViewById(R.id.tv_product_name)).getText())) good = row;
        }
        StandInBackend.tap(good.findViewById(R.id.tvNumber)); // the count opens the sheet of its prices and specs
        StandInBackend.idle(10); // the sheet reads the good's specs
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals(View.GONE, sheet.findViewById(R.id.tfl_color).getVisibility()); // no colour to pick
    }

    /** The order list (订单): a sold order shows its money in 已销售 (a returned one offers no 退单), a return what was given back in 退货单. */
    @Test
    public void soldAndReturnedOrdersShowTheirMoney() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        String key = "?key=" + login.getValues().getAccess_token();
        String returned = StandInBackend.call("Order/PostWholesaleSettle" + key, "{\"order_payment\":\"现金\",\"order_money\":15,"
                + "\"order_receivable\":15,\"prlist\":[{\"product_id\":1002,\"product_num\":3,\"product_unitprice\":5}]}").get("order_number").getAsString();
        String id = StandInBackend.call("Intelligent/GetIntelligentSalesListV2" + key + "&day=1", null).getAsJsonObject("values")
                .getAsJsonArray("orderList").get(0).getAsJsonObject().get("order_id").getAsString();
        StandInBackend.call("intelligent/returensales_new" + key, "{\"order_id\":\"" + id + "\",\"order_product_id\":1,\"return_num\":1}");
        StandInBackend.call("Order/PostWholesaleSettle" + key, "{\"order_payment\":\"现金\",\"order_money\":8,"
                + "\"order_receivable\":8,\"prlist\":[{\"product_id\":1002,\"product_num\":2,\"product_unitprice\":4}]}");

        Activity sale = Robolectric.buildActivity(ActivityWholesale.class).setup().get();
        StandInBackend.idle(5);
        Thread.sleep(1000); // NoDoubleClickUtils drops a tap within one second (real time) of the last one
        StandInBackend.tap(sale.findViewById(R.id.tv_menu_name)); // 订单
        ActivityWholeOrder orders = Robolectric.buildActivity(ActivityWholeOrder.class, shadowOf(sale).getNextStartedActivity()).setup().get();
        StandInBackend.idle(10);
        assertEquals("8.00", money(orders, 0));
        assertTrue(row(orders, 0, 0).findViewById(R.id.tv_chargeback).isShown());
        assertFalse(row(orders, 0, 1).findViewById(R.id.tv_chargeback).isShown()); // the returned order offers no 退单
        StandInBackend.tap(((com.google.android.material.tabs.TabLayout) orders.findViewById(R.id.tabLayout)).getTabAt(1).view); // 退货单
        StandInBackend.idle(10);
        assertEquals("5.00", money(orders, 1));
    }

    /** A client name typed in place of a picked member: the member's 订单记录 goes with him. */
    @Test
    public void typedClientNameTakesThePickedMembersRecordsAway() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        Activity sale = Robolectric.buildActivity(ActivityWholesale.class).setup().get();
        StandInBackend.idle(5);
        StandInBackend.tap(sale.findViewById(R.id.tv_client));
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        ((android.widget.EditText) popup.findViewById(R.id.et_search_member)).setText("M0001");
        StandInBackend.idle(5);
        RecyclerView members = popup.findViewById(R.id.rv_member);
        Thread.sleep(1000); // NoDoubleClickUtils drops a tap within one second (real time) of the last one
        StandInBackend.tap(members.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_name)); // 张三
        StandInBackend.idle(2);
        assertTrue(sale.findViewById(R.id.tv_order_record).isShown());

        StandInBackend.tap(sale.findViewById(R.id.tv_client));
        popup = shadowOf(app).getLatestPopupWindow().getContentView();
        ((android.widget.EditText) popup.findViewById(R.id.et_search_member)).setText("王先生");
        StandInBackend.idle(5);
        StandInBackend.tap(popup.findViewById(R.id.btnOk));
        StandInBackend.idle(2);
        assertEquals("王先生", ((android.widget.TextView) sale.findViewById(R.id.tv_client)).getText().toString());
        assertFalse(sale.findViewById(R.id.tv_order_record).isShown()); // no member: nothing to open records of
    }

    /** The change-price sheet (FzWholeChangePriceDialog) takes a count equal to the stock on hand. */
    @Test
    public void changedPriceLineTakesTheWholeStock() {
        Constant.ISENABLEZERO = false;
        FzWholesaleDB line = new FzWholesaleDB();
        line.setProduct_id(1001);
        line.setSv_p_storage(5);
        line.setQuantity(1);
        line.save();
        FzWholeChangePriceDialog.wholeDealMorePriceProduct(line, 3.5, 5);
        assertEquals(5, LitePal.findFirst(FzWholesaleDB.class).getQuantity(), 0);
    }

    /** A clothing shop's cart kept from an earlier visit: + on a line at its stock, before any good is picked, keeps the line at its stock. */
    @Test
    public void plusOnAKeptLineAtItsStockKeepsItThere() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD));
        Constant.ISENABLEZERO = false;
        FzWholesaleDB line = new FzWholesaleDB();
        line.setProduct_id(1001);
        line.setSv_p_name("柠檬汽水 330ml");
        line.setSv_p_storage(2);
        line.setQuantity(2);
        line.save();

        Activity sale = Robolectric.buildActivity(ActivityWholesale.class).setup().get();
        StandInBackend.idle(5);
        StandInBackend.tap(sale.findViewById(R.id.ll_add_pro));
        Intent pick = shadowOf(sale).getNextStartedActivityForResult().intent;
        assertEquals(ActivityShopCenter.class.getName(), pick.getComponent().getClassName());
        Activity goods = Robolectric.buildActivity(ActivityShopCenter.class, pick).setup().get();
        StandInBackend.idle(15);
        StandInBackend.tap(goods.getWindow().getDecorView().findViewById(R.id.tv_tip_guide)); // a first use: the guide, tapped away
        StandInBackend.tap(goods.findViewById(R.id.iv_shop_car)); // the cart
        RecyclerView cart = goods.findViewById(R.id.recycler_view_order);
        StandInBackend.tap(cart.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_plus));
        assertEquals(2, LitePal.findFirst(FzWholesaleDB.class).getQuantity(), 0);
    }

    /** The money of the first row of a tab's list. */
    private static String money(ActivityWholeOrder orders, int tab) {
        return ((android.widget.TextView) row(orders, tab, 0).findViewById(R.id.tv_order_money)).getText().toString();
    }

    private static View row(ActivityWholeOrder orders, int tab, int position) {
        RecyclerView list = orders.getSupportFragmentManager().getFragments().get(tab).requireView().findViewById(R.id.rv_shop_list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
