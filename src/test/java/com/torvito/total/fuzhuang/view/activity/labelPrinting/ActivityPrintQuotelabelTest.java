/*
 * Four tests seed orders through the API and then walk ActivityQuoteNumber to
 * ActivityPrintQuotelabel: a multi-spec purchase, a received store transfer and a purchase return.
 * Robolectric does not launch started activities, so each next screen is built from the Intent
 * recorded by the previous one. Tab pages are fragments, found by their "tab" argument. The helper
 * item scrolls a position into view and returns its row, and spec joins a row's colour and size
 * text. The last test starts from the clothing home and checks that opening the warehouse tab
 * first leaves the home running and starts nothing more.
 */
package com.torvito.total.fuzhuang.view.activity.labelPrinting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.fuzhuang.view.activity.ActivityFuZhuangHome;
import com.torvito.total.fuzhuang.view.activity.newlabel.ActivityFZNewLabelPrint;
import com.torvito.total.fuzhuang.view.activity.newlabel.ActivityFZNewLabelPrint2;
import com.torvito.total.view.activity.labelprint.ActivityQuoteNumber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Clothing labels from a quoted number (引用单号): a purchase's lines of spec goods are listed with their colour and size, a received transfer's and a return's lines with their stock. */
@RunWith(RobolectricTestRunner.class)
public class ActivityPrintQuotelabelTest {

    @Test
    public void purchasedSpecGoodsAreListedWithTheirColourAndSize() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The token comes from the Login returned by behindRenewalCheck.
        String key = "key=" + StandInBackend.behindRenewalCheck(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD)
                .getValues().getAccess_token();
        // a T-shirt in 黑色/白色 x S/M, 3 of each, as the clothing add-goods form (多规格) sends it
        StringBuilder rows = new StringBuilder();
        // Colour ids 1 and 2 and size ids 11 and 12 are paired with their names.
        String[][] colours = {{"1", "黑色"}, {"2", "白色"}}, sizes = {{"11", "S"}, {"12", "M"}};
        // The format arguments are c[0] and s[1] for the art number (黑色/S gives 69777000003031S),
        // c[0] and c[1] for the colour attribute, and s[0] and s[1] for the size attribute. The
        // length check puts a comma between rows but none before the first. All four rows share
        // one barcode, each with stock 3.
        for (String[] c : colours)
            for (String[] s : sizes)
                rows.append(rows.length() == 0 ? "" : ",").append(String.format("{\"sv_p_barcode\":\"6977700000303\","
                        + "\"sv_p_artno\":\"6977700000303%s%s\",\"sv_p_storage\":3,\"sv_cur_spec\":[{\"spec_id\":1,\"spec_name\":\"颜色\","
                        + "\"attrilist\":[{\"attri_id\":%s,\"attri_name\":\"%s\",\"spec_id\":1}]},{\"spec_id\":2,\"spec_name\":\"尺码\","
                        + "\"attrilist\":[{\"attri_group\":\"上衣尺码\",\"attri_id\":%s,\"attri_name\":\"%s\",\"spec_id\":2}]}]}",
                        c[0], s[1], c[0], c[1], s[0], s[1]));
        // The add call's values field is the new product's id.
        int id = StandInBackend.call("api/ProductApi/RetailSpecProductAdd?" + key, "{\"sv_p_name\":\"纯棉T恤\",\"sv_p_barcode\":\"6977700000303\","
                + "\"productcategory_id\":103,\"sv_p_unitprice\":89,\"sv_is_morespecs\":true,\"productCustomdDetailList\":[" + rows + "]}")
                .get("values").getAsInt();
        // a purchase of 黑色 S and 白色 M, as the purchase form sends it
        StringBuilder lines = new StringBuilder();
        // The product detail gives each spec good its own id, which the purchase lines reference
        // as product_id.
        for (JsonElement e : StandInBackend.call("api/ProductApi/GetProductDetail_New?id=" + id + "&" + key, null)
                .getAsJsonObject("data").getAsJsonArray("productCustomdDetailList")) {
            JsonObject spec = e.getAsJsonObject();
            // String.matches needs the whole text to match, so only 黑色,S and 白色,M are taken: 2
            // lines, each 5 pieces at 40.
            if (spec.get("sv_p_specs").getAsString().matches("黑色,S|白色,M"))
                lines.append(lines.length() == 0 ? "" : ",").append("{product_id:" + spec.get("id").getAsInt() + ",sv_pc_pnumber:5,sv_pc_price:40}");
        }
        // The body is written with unquoted keys and single quotes. The order number CG-BQ1 is
        // what the quote list is expected to show.
        StandInBackend.call("api/StockInOutManage/Edit_procurement?" + key,
                "{sv_pc_state:3,sv_suid:'1',sv_pc_noid:'CG-BQ1',product_list:[" + lines + "]}");

        // the label goods screen's 引用单号 lists today's purchases (its 采购进货 tab); the purchase opens the label page
        ActivityFZNewLabelPrint labels = Robolectric.buildActivity(ActivityFZNewLabelPrint.class).setup().get();
        StandInBackend.tap(labels.findViewById(R.id.tv_quote_order));
        // The quote screen is built from the Intent the label screen recorded when tv_quote_order
        // was tapped.
        Activity quote = Robolectric.buildActivity(ActivityQuoteNumber.class, shadowOf(labels).getNextStartedActivity()).setup().get();
        StandInBackend.idle(15);
        // The new purchase is expected as the first row.
        View row = item(quote.findViewById(R.id.rv_shop_list), 0);
        assertEquals("CG-BQ1", ((TextView) row.findViewById(R.id.tv_quote_order)).getText().toString());
        StandInBackend.tap(row);
        // The row's start is read from the application's shadow, not the activity's.
        Activity page = Robolectric.buildActivity(ActivityPrintQuotelabel.class, shadowOf(app).getNextStartedActivity()).setup().get();
        StandInBackend.idle(15);
        RecyclerView list = page.findViewById(R.id.rv_size_list);
        // One row per purchased spec good, in purchase order, each showing colour and size via
        // spec().
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("黑色 S", spec(item(list, 0)));
        assertEquals("白色 M", spec(item(list, 1)));
        StandInBackend.tap(item(list, 1)); // chosen for printing: its stock, 3 labels
        // 3 matches the stock each spec good was created with, not the 5 purchased.
        assertEquals("数量:3", ((TextView) page.findViewById(R.id.tv_Quantity)).getText().toString());
    }

    @Test
    public void receivedTransferIsListedAndQuoted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String key = "key=" + StandInBackend.behindRenewalCheck(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD)
                .getValues().getAccess_token();
        // 4 packs of tissue sent from the chain's other store and taken in here (stock 20 + 4), as the transfer screens send it
        String id = StandInBackend.call("api/Cargoflow_Data/Require_Direct_DeliverGoods_Edit_V2?" + key,
                "{sv_source_id:'80011',sv_target_id:'80003',sv_form_type:1,sv_process_state:3,"
                        + "product_list:[{sv_product_id:1008,sv_pc_pnumber:'4',sv_zdyh_price:10}]}").get("data").getAsString();
        StandInBackend.call("api/Cargoflow_Data/CargoflowOutStockEdit?" + key, "{sv_zdyh_id:" + id + ",product_list:[{sv_product_id:1008,sv_pc_pnumber:'4'}]}");
        StandInBackend.call("api/Cargoflow_Data/EnterStockEdit?" + key, "{sv_zdyh_id:" + id + ",product_list:[{sv_product_id:1008,sv_pc_pnumber:'4'}]}");

        // 引用单号's 调货入库单 tab lists it; the row opens the label page with its line
        FragmentActivity quote = Robolectric.buildActivity(ActivityQuoteNumber.class).setup().get();
        StandInBackend.idle(15); // the pages' first lists come in before a tab is chosen
        // Tab index 1 is the transfer tab; tapping the tab's view selects it as a user would.
        StandInBackend.tap(((TabLayout) quote.findViewById(R.id.tabLayout)).getTabAt(1).view);
        StandInBackend.frames(quote.getWindow().getDecorView()); // the pager slides to it
        StandInBackend.idle(15);
        RecyclerView rows = null;
        // Every fragment must have arguments, or getString throws. rows stays null if no page is
        // tagged 调货入库单, and the next assertion then throws.
        for (Fragment f : quote.getSupportFragmentManager().getFragments())
            if ("调货入库单".equals(f.getArguments().getString("tab"))) rows = f.getView().findViewById(R.id.rv_shop_list);
        assertEquals(1, rows.getAdapter().getItemCount());
        StandInBackend.tap(item(rows, 0));
        Activity page = Robolectric.buildActivity(ActivityPrintQuotelabel.class, shadowOf(app).getNextStartedActivity()).setup().get();
        StandInBackend.idle(15);
        RecyclerView list = page.findViewById(R.id.rv_size_list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("抽纸 3包装", ((TextView) item(list, 0).findViewById(R.id.tv_product_name)).getText().toString());
        // 24 = the tissue's stock of 20 plus the 4 received.
        assertEquals("24", ((TextView) item(list, 0).findViewById(R.id.tvNumber)).getText().toString());
    }

    @Test
    public void returnIsListedUnderWarehouseTabAndQuoted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String key = "key=" + StandInBackend.behindRenewalCheck(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD)
                .getValues().getAccess_token();
        // 2 packs of tissue sent back to a supplier (stock 20 - 2), as the return form's 完成 sends it
        StandInBackend.call("api/StockInOutManage/Edit_purchasereturn?" + key,
                "{sv_pc_state:3,sv_suid:'1',sv_pc_noid:'TH-BQ1',product_list:[{product_id:1008,sv_pc_pnumber:2,sv_pc_price:10}]}");

        // 引用单号's 仓库拨入单 tab lists it; the row opens the label page with its line, as a purchase's
        FragmentActivity quote = Robolectric.buildActivity(ActivityQuoteNumber.class).setup().get();
        StandInBackend.idle(15);
        // Tab index 2 is the warehouse tab.
        StandInBackend.tap(((TabLayout) quote.findViewById(R.id.tabLayout)).getTabAt(2).view);
        StandInBackend.frames(quote.getWindow().getDecorView());
        StandInBackend.idle(15);
        RecyclerView rows = null;
        for (Fragment f : quote.getSupportFragmentManager().getFragments())
            if ("仓库拨入单".equals(f.getArguments().getString("tab"))) rows = f.getView().findViewById(R.id.rv_shop_list);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("TH-BQ1", ((TextView) item(rows, 0).findViewById(R.id.tv_quote_order)).getText().toString());
        StandInBackend.tap(item(rows, 0));
        Activity page = Robolectric.buildActivity(ActivityPrintQuotelabel.class, shadowOf(app).getNextStartedActivity()).setup().get();
        StandInBackend.idle(15);
        RecyclerView list = page.findViewById(R.id.rv_size_list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("抽纸 3包装", ((TextView) item(list, 0).findViewById(R.id.tv_product_name)).getText().toString());
        // 18 = the stock of 20 less the 2 returned.
        assertEquals("18", ((TextView) item(list, 0).findViewById(R.id.tvNumber)).getText().toString());
    }

    /**
     * 标签打印 → 添加打印数据 → 引用单号 on the clothing phone home, its 仓库拨入单 tab picked straight away (before its page
     * was shown): it lists the shop's return, not the day's purchase, and the home stays, not sent to the login screen as
     * with a stale key (登录密钥过时).
     */
    @Test
    public void warehouseTabPickedFirstKeepsTheUserLoggedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String key = "key=" + StandInBackend.behindRenewalCheck(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD)
                .getValues().getAccess_token();
        // Both a purchase and a return are posted, so the check below shows that the warehouse tab
        // holds only the return.
        StandInBackend.call("api/StockInOutManage/Edit_procurement?" + key,
                "{sv_pc_state:3,sv_suid:'1',sv_pc_noid:'CG-BQ2',product_list:[{product_id:1008,sv_pc_pnumber:5,sv_pc_price:10}]}");
        StandInBackend.call("api/StockInOutManage/Edit_purchasereturn?" + key,
                "{sv_pc_state:3,sv_suid:'1',sv_pc_noid:'TH-BQ2',product_list:[{product_id:1008,sv_pc_pnumber:2,sv_pc_price:10}]}");
        ActivityFuZhuangHome home = Robolectric.buildActivity(ActivityFuZhuangHome.class).setup().get();
        StandInBackend.idle(10);
        // Intents recorded while the home was set up are cleared, so later reads see only starts
        // made by the taps below.
        shadowOf(app).clearNextStartedActivities();

        RecyclerView tiles = home.findViewById(R.id.recycler_view);
        // Every tile whose name equals the label_print string is tapped; contentEquals compares
        // the TextView's CharSequence with it.
        for (int i = 0; i < tiles.getChildCount(); i++)
            if (app.getString(R.string.label_print).contentEquals(((TextView) tiles.getChildAt(i).findViewById(R.id.tv_menu_name)).getText()))
                StandInBackend.tap(tiles.getChildAt(i));
        // Each next screen is built from the Intent that awaitStarted returns after the previous
        // tap.
        Activity labels = Robolectric.buildActivity(ActivityFZNewLabelPrint2.class, StandInBackend.awaitStarted(app, 5)).setup().get();
        StandInBackend.tap(labels.findViewById(R.id.tv_add_print_data));
        Activity goods = Robolectric.buildActivity(ActivityFZNewLabelPrint.class, StandInBackend.awaitStarted(app, 5)).setup().get();
        StandInBackend.tap(goods.findViewById(R.id.tv_quote_order));
        FragmentActivity quote = Robolectric.buildActivity(ActivityQuoteNumber.class, StandInBackend.awaitStarted(app, 5)).setup().get();
        StandInBackend.idle(15);
        StandInBackend.tap(((TabLayout) quote.findViewById(R.id.tabLayout)).getTabAt(2).view); // 仓库拨入单
        StandInBackend.frames(quote.getWindow().getDecorView());
        StandInBackend.idle(15);
        RecyclerView rows = null;
        for (Fragment f : quote.getSupportFragmentManager().getFragments())
            if ("仓库拨入单".equals(f.getArguments().getString("tab"))) rows = f.getView().findViewById(R.id.rv_shop_list);
        // Only TH-BQ2 is listed, not the purchase CG-BQ2 posted with it.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("TH-BQ2", ((TextView) item(rows, 0).findViewById(R.id.tv_quote_order)).getText().toString());
        // The home still running and no further start recorded together show that the user was not
        // sent to login.
        assertFalse(home.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity()); // no login screen
    }

    /**
     * Colour text, a space, then size text, e.g. 黑色 S.
     */
    private static String spec(View row) {
        return ((TextView) row.findViewById(R.id.tvColor)).getText() + " " + ((TextView) row.findViewById(R.id.tvName)).getText();
    }

    /**
     * The row is scrolled to, and the main looper runs for 100 ms so it gets bound.
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, and
     * .itemView then throws.
     */
    private static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
