/*
 * Exercises ActivityNewGoodsDetail against StandInBackend. Each test logs in and installs the
 * Login instance. It then creates what it needs through backend calls shaped like the add, edit
 * and purchase forms' requests. It opens the detail with a ProductNewBean list row as the
 * "goodsInfo" extra and asserts on views, toasts or a backend query. Each test sets the token
 * field before addGood or goodsCount, which put it in their request keys.
 */
package com.torvito.total.view.activity.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.entity.ProductNewBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Goods: delete (job 26): 更多 > 删除 on a good's detail removes it from the shop; the detail shows the good's supplier, and
 * a master the stock of its spec goods; its 进货记录 tab lists the good's purchase lines.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityNewGoodsDetailTest {

    /**
     * JUnit builds a fresh instance per test method, so these fields start unset in every test.
     */
    private String base, token;

    @Test
    public void deletedGoodLeavesTheShop() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        // The home screen (ActivityRetailHome.initData) installs the saved login.
        Login.setInstance(login);
        // Set before addGood, which sends it as the key.
        token = login.getValues().getAccess_token();
        base = StandInBackend.start(app);
        int id = addGood("6900000008881", "临期试吃装");

        // ActivityNewGoods.onProductClick passes the tapped row as "goodsInfo".
        ProductNewBean.DataBean.ListBean row = new ProductNewBean.DataBean.ListBean();
        row.setId(id);
        row.setSv_p_name("临期试吃装");
        row.setSv_p_barcode("6900000008881");
        Intent intent = new Intent(app, ActivityNewGoodsDetail.class).putExtra("goodsInfo", row);
        ActivityNewGoodsDetail a = Robolectric.buildActivity(ActivityNewGoodsDetail.class, intent).setup().get();
        StandInBackend.idle(5);

        StandInBackend.tap(a.findViewById(R.id.tv_more));
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        ListView items = (ListView) menu.getContentView();
        // getChildAt(1) is the second menu row, the one that deletes.
        StandInBackend.tap(items.getChildAt(1)); // 删除
        StandInBackend.idle(2); // a list row's click follows its pressed state
        Dialog confirm = ShadowDialog.getLatestDialog();
        StandInBackend.tap(confirm.findViewById(R.id.btnOk));
        StandInBackend.idle(10);

        assertEquals("删除商品成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        // goodsCount searches by barcode on a page of up to 100; 0 means no good with that barcode
        // is left in the shop.
        assertEquals(0, goodsCount("6900000008881"));
    }

    @Test
    public void detailShowsTheSupplierTheGoodWasEditedTo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        token = login.getValues().getAccess_token();
        // added with supplier 1 and edited to supplier 2 (好味食品厂), as the add and edit screens send sv_suid
        int id = StandInBackend.call("api/ProductApi/RetailSpecProductAdd?sv_p_source=200&key=" + token, "{\"sv_p_name\":\"薄荷糖\","
                + "\"sv_p_barcode\":\"6900000008882\",\"productcategory_id\":102,\"sv_p_unitprice\":3.0,\"sv_suid\":1}").get("values").getAsInt();
        StandInBackend.call("api/ProductApi/RetailSpecProductUpdate?key=" + token, "{\"id\":" + id + ",\"sv_p_name\":\"薄荷糖\","
                + "\"sv_p_barcode\":\"6900000008882\",\"productcategory_id\":102,\"sv_p_unitprice\":3.5,\"sv_suid\":2}");

        ProductNewBean.DataBean.ListBean row = new ProductNewBean.DataBean.ListBean();
        row.setId(id);
        row.setSv_p_name("薄荷糖");
        row.setSv_p_barcode("6900000008882");
        ActivityNewGoodsDetail a = Robolectric.buildActivity(ActivityNewGoodsDetail.class,
                new Intent(app, ActivityNewGoodsDetail.class).putExtra("goodsInfo", row)).setup().get();
        StandInBackend.idle(10);
        assertEquals("好味食品厂", ((TextView) a.findViewById(R.id.tv_supplier)).getText().toString());
    }

    @Test
    public void specGoodsMasterReadsItsSpecGoodsStock() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        token = login.getValues().getAccess_token();
        // 格子袜 in 红色 (2) and 蓝色 (3), as the add-goods form (多规格) sends it
        int id = StandInBackend.call("api/ProductApi/RetailSpecProductAdd?sv_p_source=200&key=" + token, "{\"sv_p_name\":\"格子袜\","
                + "\"sv_p_barcode\":\"6900000009200\",\"productcategory_id\":103,\"sv_p_unitprice\":9,\"productCustomdDetailList\":["
                + "{\"sv_p_barcode\":\"6900000009201\",\"sv_p_specs\":\"红色\",\"sv_p_storage\":2},"
                + "{\"sv_p_barcode\":\"6900000009202\",\"sv_p_specs\":\"蓝色\",\"sv_p_storage\":3}]}").get("values").getAsInt();

        // Only the id is set, so the name and stock the screen shows come from what it loads
        // itself.
        ProductNewBean.DataBean.ListBean row = new ProductNewBean.DataBean.ListBean();
        row.setId(id);
        ActivityNewGoodsDetail a = Robolectric.buildActivity(ActivityNewGoodsDetail.class,
                new Intent(app, ActivityNewGoodsDetail.class).putExtra("goodsInfo", row)).setup().get();
        StandInBackend.idle(10);
        assertEquals("5", ((TextView) a.findViewById(R.id.tv_store_count)).getText().toString());
    }

    /** A clothing shop's good: once the screen is made again (as when the device is turned), its detail shows the good again. */
    @Test
    public void clothingGoodIsShownAgainAfterTheScreenIsMadeAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD));
        ProductNewBean.DataBean.ListBean row = new ProductNewBean.DataBean.ListBean();
        // No good is added here; the test expects the clothing account's backend to answer id 1001
        // with the name asserted below.
        row.setId(1001);
        org.robolectric.android.controller.ActivityController<ActivityNewGoodsDetail> screen = Robolectric.buildActivity(
                ActivityNewGoodsDetail.class, new Intent(app, ActivityNewGoodsDetail.class).putExtra("goodsInfo", row)).setup();
        StandInBackend.idle(10);
        // recreate() destroys the activity and builds a new instance, so screen.get() is called
        // again afterwards to reach the new views.
        screen.recreate();
        StandInBackend.idle(10);
        assertEquals("柠檬汽水 330ml", ((TextView) screen.get().findViewById(R.id.tv_product_name)).getText().toString());
    }

    /** A retail shop's good: the screen made again (as when the device is turned) on each of its tabs shows the good again. */
    @Test
    public void retailGoodIsShownAgainAfterTheScreenIsMadeAgainOnEachTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        token = login.getValues().getAccess_token();
        ProductNewBean.DataBean.ListBean row = new ProductNewBean.DataBean.ListBean();
        row.setId(addGood("6900000008884", "芝麻饼"));
        org.robolectric.android.controller.ActivityController<ActivityNewGoodsDetail> screen = Robolectric.buildActivity(
                ActivityNewGoodsDetail.class, new Intent(app, ActivityNewGoodsDetail.class).putExtra("goodsInfo", row)).setup();
        // Each pass selects one of the three tabs and then rebuilds the screen, so the name must
        // survive a rebuild whichever tab is showing. screen.get() is read fresh each pass because
        // recreate replaces the instance.
        for (int tab : new int[]{R.id.ll_show_good_info, R.id.ll_show_sell_record, R.id.ll_show_purchar_record}) {
            StandInBackend.tap(screen.get().findViewById(tab));
            StandInBackend.idle(10);
            screen.recreate();
            StandInBackend.idle(10);
            assertEquals("芝麻饼", ((TextView) screen.get().findViewById(R.id.tv_product_name)).getText().toString());
        }
    }

    @Test
    public void purchaseRecordTabListsTheGoodsPurchaseLines() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        token = login.getValues().getAccess_token();
        int id = addGood("6900000008883", "海苔卷");
        // 6 of it ordered from 好味食品厂 at 4.5 (提交: waiting for stock-in), as the purchase form sends it
        String no = StandInBackend.call("api/StockInOutManage/Edit_Procurement?key=" + token, "{\"sv_suid\":\"2\",\"sv_pc_state\":3,"
                + "\"product_list\":[{\"product_id\":" + id + ",\"sv_pc_pnumber\":6,\"sv_pc_price\":4.5}]}").get("data").getAsString();
        no = StandInBackend.call("api/StockInOutManage/GetProcurement?id=" + no + "&key=" + token, null)
                .getAsJsonObject("data").get("sv_pc_noid").getAsString();

        ProductNewBean.DataBean.ListBean row = new ProductNewBean.DataBean.ListBean();
        row.setId(id);
        ActivityNewGoodsDetail a = Robolectric.buildActivity(ActivityNewGoodsDetail.class,
                new Intent(app, ActivityNewGoodsDetail.class).putExtra("goodsInfo", row)).setup().get();
        StandInBackend.idle(5);
        StandInBackend.tap(a.findViewById(R.id.ll_show_purchar_record));
        StandInBackend.idle(10);
        RecyclerView lines = a.findViewById(R.id.rv_purchase_detail);
        // getChildCount counts laid-out rows, so exactly one means only this purchase is listed
        // for the good.
        assertEquals(1, lines.getChildCount());
        assertEquals("采购单号：" + no, ((TextView) lines.getChildAt(0).findViewById(R.id.tv_purchase_no)).getText().toString());
        assertEquals("供应商：好味食品厂", ((TextView) lines.getChildAt(0).findViewById(R.id.tv_supplier)).getText().toString());
        // 6 is the sv_pc_pnumber sent with the purchase.
        assertEquals("6", ((TextView) lines.getChildAt(0).findViewById(R.id.tv_num)).getText().toString());
    }

    /** Adds a good as the add-goods screen sends it; returns its id. */
    private int addGood(String barcode, String name) throws Exception {
        // Every good added here gets category 102, unit price 5.0 and stock 3; only name and
        // barcode vary.
        String body = "{\"sv_p_name\":\"" + name + "\",\"sv_p_barcode\":\"" + barcode + "\",\"productcategory_id\":102,"
                + "\"sv_p_unitprice\":5.0,\"sv_p_storage\":3}";
        return StandInBackend.call("api/ProductApi/RetailSpecProductAdd?sv_p_source=200&key=" + token, body).get("values").getAsInt();
    }

    private int goodsCount(String barcode) throws Exception {
        // The barcode is passed as name. The size of values.list on the first page is returned.
        return StandInBackend.call("product/GetProductPcCashierList?key=" + token + "&pageSize=100&name=" + barcode, null)
                .getAsJsonObject("values").getAsJsonArray("list").size();
    }
}
