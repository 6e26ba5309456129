/*
 * Tests the retail add-goods screen by filling its fields, picking a category and supplier through
 * its dialogs, pressing the title-bar save, and then querying the backend for what was stored.
 * open() logs in, installs the session and token, and starts the screen; the type and pickCategory
 * helpers act on that activity, so every test calls open() first. Refused inputs are checked
 * twice: by the toast text and by the server holding no good with that barcode. One test follows a
 * saved good into the edit screen to check that its fields load back.
 */
package com.torvito.total.retail.activity.newGoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvito.modulebase.ModulebaseInitKT;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.modulebase.widget.defineView.TitleAndInput;

import java.net.URLEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Goods: add (job 26): a new retail good with category, prices and opening stock is saved to the shop; it keeps the
 * supplier picked from the shop's enabled ones and its member, wholesale and lowest prices; its 规格, 助记码 and 备注
 * reach its edit, where 更多 opens the other member prices.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityRetailNewAddGoodsTest {

    /**
     * Set by open() and read by the helpers, which fail if open() has not run.
     */
    private ActivityRetailNewAddGoods a;
    /**
     * Access token of the logged-in account, sent as key= on every server query below.
     */
    private String token;

    private ActivityRetailNewAddGoods open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        // The home screen (ActivityRetailHome.initData) installs the saved login and the Kotlin token.
        Login.setInstance(login);
        token = login.getValues().getAccess_token();
        ModulebaseInitKT.setToken(token);
        a = Robolectric.buildActivity(ActivityRetailNewAddGoods.class).setup().get();
        // Lets the screen's startup work run before any field is filled.
        StandInBackend.idle(10);
        return a;
    }

    /**
     * Puts the text straight into the TitleAndInput found by view id, without key events.
     */
    private void type(int id, String text) {
        ((TitleAndInput) a.findViewById(id)).setEditContent(text);
    }

    /** Opens the category dialog, picks the first-level category at the position and confirms. */
    private void pickCategory(int position) throws Exception {
        StandInBackend.tap(a.findViewById(R.id.ll_select_category));
        StandInBackend.idle(3);
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView first = d.findViewById(R.id.rv_category_first);
        // Without a layout pass, findViewHolderForAdapterPosition returns null and the tap below
        // would throw.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        StandInBackend.tap(first.findViewHolderForAdapterPosition(position).itemView);
        StandInBackend.idle(5);
        // Confirms with the dialog's own OK button after the row click has been handled.
        StandInBackend.tap(d.findViewById(R.id.btn_ok));
    }

    @Test
    public void savedGoodReachesTheShopAndClosesTheScreen() throws Exception {
        open();
        type(R.id.et_goods_code, "6900000009991");
        type(R.id.et_product_name, "冰红茶500ml");
        type(R.id.et_unit_price, "4.5");
        type(R.id.et_purchase_price, "2.8");
        type(R.id.et_init_store, "24");
        pickCategory(0);
        // tv_menu_name is the title-bar action that saves the good.
        StandInBackend.tap(a.findViewById(R.id.tv_menu_name));
        StandInBackend.idle(10);

        assertEquals("新增商品成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        JsonObject good = serverGood("6900000009991");
        assertEquals("冰红茶500ml", good.get("sv_p_name").getAsString());
        // Position 0 in the first-level category list is the category stored as 101 on the server.
        assertEquals("101", good.get("productcategory_id").getAsString());
        assertEquals(4.5, good.get("sv_p_unitprice").getAsDouble(), 0.001);
        assertEquals(24, good.get("sv_p_storage").getAsDouble(), 0.001);
    }

    @Test
    public void purchasePriceAboveSalePriceIsRefusedBeforeSending() throws Exception {
        open();
        type(R.id.et_goods_code, "6900000009992");
        type(R.id.et_product_name, "乌龙茶");
        type(R.id.et_unit_price, "3");
        // A purchase price of 3.5 against a sale price of 3 breaks the purchase-below-sale rule,
        // so the save is refused on the device.
        type(R.id.et_purchase_price, "3.5");
        pickCategory(0);
        StandInBackend.tap(a.findViewById(R.id.tv_menu_name));
        StandInBackend.idle(5);

        assertEquals("进货价需小于出售价", ShadowToast.getTextOfLatestToast());
        // No match for the barcode shows that nothing was saved on the server.
        assertEquals(0, serverGoods("6900000009992").size());
    }

    @Test
    public void goodKeepsItsSupplierPickedAndItsOtherPrices() throws Exception {
        open();
        type(R.id.et_goods_code, "6900000009993");
        type(R.id.et_product_name, "茉莉花茶");
        type(R.id.et_unit_price, "5");
        type(R.id.et_purchase_price, "3");
        type(R.id.et_member_price1, "4.6");
        type(R.id.et_pifa_price, "4.2");
        type(R.id.et_min_price, "4");
        pickCategory(0);
        // the supplier picker lists the shop's enabled suppliers
        StandInBackend.tap(a.findViewById(R.id.ll_select_supplier));
        AlertDialog suppliers = (AlertDialog) ShadowDialog.getLatestDialog();
        // Exactly two rows, one per enabled supplier of the shop.
        assertEquals(2, suppliers.getListView().getAdapter().getCount());
        StandInBackend.tap(suppliers.getListView().getChildAt(0));
        StandInBackend.idle(2); // a list row's click comes after its pressed state
        StandInBackend.tap(suppliers.getButton(AlertDialog.BUTTON_POSITIVE));
        StandInBackend.idle(1);
        // Row 0 is the supplier whose name the screen then shows.
        assertEquals("华东饮品批发", ((TextView) a.findViewById(R.id.tv_select_supplier)).getText().toString());
        StandInBackend.tap(a.findViewById(R.id.tv_menu_name));
        StandInBackend.idle(10);

        assertTrue(a.isFinishing());
        // The prices are read from the product detail endpoint by product id, found first through
        // the barcode lookup.
        JsonObject good = StandInBackend.call("api/ProductApi/GetProductDetail_new?key=" + token + "&id="
                + serverGood("6900000009993").get("product_id").getAsInt(), null).getAsJsonObject("data");
        assertEquals(4.6, good.get("sv_p_memberprice1").getAsDouble(), 0.001);
        assertEquals(4.2, good.get("sv_p_tradeprice1").getAsDouble(), 0.001);
        // Each typed price lands in its own field: member price 1 is 4.6, wholesale 4.2 as
        // sv_p_tradeprice1, and lowest 4 as sv_p_minunitprice.
        assertEquals(4, good.get("sv_p_minunitprice").getAsDouble(), 0.001);
    }

    @Test
    public void specMnemonicCodeAndRemarkReachTheEditWhereMoreOpensMemberPrice2() throws Exception {
        open();
        type(R.id.et_goods_code, "6900000009994");
        type(R.id.et_product_name, "红糖姜茶");
        type(R.id.et_unit_price, "12");
        type(R.id.et_purchase_price, "8");
        type(R.id.et_zhuci_code, "HT");
        type(R.id.et_good_specs, "12袋/盒");
        type(R.id.et_product_remark, "冬季热饮");
        pickCategory(0);
        StandInBackend.tap(a.findViewById(R.id.tv_menu_name));
        StandInBackend.idle(10);
        assertTrue(a.isFinishing());

        // as the goods detail (编辑) starts the edit
        ProductNewBean.DataBean.ListBean row = new ProductNewBean.DataBean.ListBean();
        // Only the id is set on the row; the edit screen loads the rest of the good itself, hence
        // the long idle below.
        row.setId(serverGood("6900000009994").get("product_id").getAsInt());
        ActivityRetailNewEditGoods edit = Robolectric.buildActivity(ActivityRetailNewEditGoods.class, new Intent(
                RuntimeEnvironment.getApplication(), ActivityRetailNewEditGoods.class).putExtra("goodsInfo", row)).setup().get();
        StandInBackend.idle(15);
        assertEquals("12袋/盒", ((TitleAndInput) edit.findViewById(R.id.et_good_specs)).getEditContent());
        assertEquals("HT", ((TitleAndInput) edit.findViewById(R.id.et_zhuci_code)).getEditContent());
        assertEquals("冬季热饮", ((TitleAndInput) edit.findViewById(R.id.et_product_remark)).getEditContent()); // 备注
        StandInBackend.tap(edit.findViewById(R.id.ll_more_info)); // 更多信息
        StandInBackend.tap(edit.findViewById(R.id.tv_more)); // 更多
        // isShown is true only when the view and every ancestor are visible, so this checks that
        // the whole section opened, not just the field.
        assertTrue(edit.findViewById(R.id.et_member_price2).isShown());
    }

    @Test
    public void openingStockWithAUnitWordIsRefusedWithAMessage() throws Exception {
        open();
        type(R.id.et_goods_code, "6900000009995");
        type(R.id.et_product_name, "矿泉水");
        type(R.id.et_unit_price, "2");
        // A unit word after the number makes the stock unparseable, so the save stops with a
        // message.
        type(R.id.et_init_store, "24瓶");
        pickCategory(0);
        StandInBackend.tap(a.findViewById(R.id.tv_menu_name));
        StandInBackend.idle(5);

        assertEquals("请输入正确的初始库存", ShadowToast.getTextOfLatestToast());
        assertEquals(0, serverGoods("6900000009995").size());
    }

    /** The shop's goods matching the keyword, read from the stand-in server's cashier goods list. */
    private com.google.gson.JsonArray serverGoods(String keyword) throws Exception {
        // The keyword is URL-encoded because it may be Chinese; up to 100 rows come back under
        // values.list.
        return StandInBackend.call("product/GetProductPcCashierList?key=" + token + "&pageSize=100&name="
                + URLEncoder.encode(keyword, "UTF-8"), null).getAsJsonObject("values").getAsJsonArray("list");
    }

    private JsonObject serverGood(String barcode) throws Exception {
        com.google.gson.JsonArray list = serverGoods(barcode);
        // A barcode must match exactly one good; zero or several matches fail here before any
        // field is read.
        assertEquals(1, list.size());
        return list.get(0).getAsJsonObject();
    }
}
