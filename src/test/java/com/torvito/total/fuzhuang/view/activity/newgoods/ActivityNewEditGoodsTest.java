package com.torvito.total.fuzhuang.view.activity.newgoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.widget.defineView.TitleAndInput;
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

import java.util.TreeSet;

/**
 * Goods: edit (job 26): a good's new sale price is saved to the shop and shown when the good is opened again; a good made
 * in colours and sizes opens with them chosen, and a change to one of its spec rows is saved to that spec good; a good
 * added with a 面料 and an 执行标准 (ActivityNewAddGoods) opens with both chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityNewEditGoodsTest {

    private static Activity open(Application app) throws Exception {
        // as the goods detail (ActivityNewGoodsDetail) starts it for good 1001 of the seed
        ProductNewBean.DataBean.ListBean good = new ProductNewBean.DataBean.ListBean();
        good.setId(1001);
        return open(app, good);
    }

    private static Activity open(Application app, ProductNewBean.DataBean.ListBean good) throws Exception {
        Activity a = Robolectric.buildActivity(ActivityNewEditGoods.class,
                new Intent(app, ActivityNewEditGoods.class).putExtra("goodsInfo", good)).setup().get();
        StandInBackend.idle(15);
        return a;
    }

    @Test
    public void newPriceIsSavedAndShownAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD);
        assertNotNull(login);
        Login.setInstance(login); // as the home screen does from the saved login

        Activity edit = open(app);
        assertEquals("3.50", ((TitleAndInput) edit.findViewById(R.id.et_unit_price)).getEditContent());
        ((TitleAndInput) edit.findViewById(R.id.et_unit_price)).setEditContent("5.5");
        StandInBackend.tap(edit.findViewById(R.id.tv_menu_name));
        StandInBackend.idle(10);
        assertEquals("保存商品成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());

        assertEquals("5.50", ((TitleAndInput) open(app).findViewById(R.id.et_unit_price)).getEditContent());
    }

    @Test
    public void specGoodOpensWithItsColoursAndSizesChosen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD);
        Login.setInstance(login);
        String key = "key=" + login.getValues().getAccess_token();
        // a shirt in 黑色/白色 x S/M, 2 of each, as the clothing add-goods form (多规格) sends it with the shop's specs
        JsonArray specs = StandInBackend.call("api/ProductApiConfig/GetSpecificationList?" + key, null).getAsJsonObject("data").getAsJsonArray("list");
        JsonArray colours = specs.get(0).getAsJsonObject().getAsJsonArray("attrilist");
        JsonArray sizes = specs.get(1).getAsJsonObject().getAsJsonArray("grouplist").get(0).getAsJsonObject().getAsJsonArray("attrilist");
        JsonArray rows = new JsonArray();
        for (int c = 0; c < 2; c++)
            for (int s = 0; s < 2; s++)
                rows.add(JsonParser.parseString("{\"sv_p_barcode\":\"6977700000202\",\"sv_p_artno\":\"6977700000202" + c + s + "\","
                        + "\"sv_p_storage\":2,\"sv_cur_spec\":[{\"spec_id\":1,\"spec_name\":\"颜色\",\"attrilist\":[" + colours.get(c) + "]},"
                        + "{\"spec_id\":2,\"spec_name\":\"尺码\",\"attrilist\":[" + sizes.get(s) + "]}]}"));
        int id = StandInBackend.call("api/ProductApi/RetailSpecProductAdd?" + key, "{\"sv_p_name\":\"牛津衬衫\",\"sv_p_barcode\":\"6977700000202\","
                + "\"productcategory_id\":103,\"sv_p_unitprice\":129,\"sv_is_morespecs\":true,\"productCustomdDetailList\":" + rows + "}")
                .get("values").getAsInt();
        // the goods list's row of it, which the list hands to the detail and the detail to this edit
        ProductNewBean.DataBean.ListBean good = null;
        for (JsonElement e : StandInBackend.call("api/ProductApi/GteProductList?keywards=6977700000202&" + key, null)
                .getAsJsonObject("data").getAsJsonArray("list"))
            if (e.getAsJsonObject().get("id").getAsInt() == id) good = new Gson().fromJson(e, ProductNewBean.DataBean.ListBean.class);

        Activity edit = open(app, good);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.ll_is_show_color).getVisibility()); // 多规格
        assertEquals("[白色, 黑色]", tags(edit.findViewById(R.id.mfl_select_colors)));
        assertEquals("[M, S]", tags(edit.findViewById(R.id.mfl_select_specs)));

        // the sizes dialog and the spec rows dialog each close by their back (iv_back), seen as a picture at a size
        StandInBackend.tap(edit.findViewById(R.id.ll_select_spec));
        Dialog sizesDialog = ShadowDialog.getLatestDialog();
        StandInBackend.tap(sizesDialog.findViewById(R.id.iv_back));
        assertFalse(sizesDialog.isShowing());
        StandInBackend.tap(edit.findViewById(R.id.ll_product_no));
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_back));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // a spec row's item number changed in the form's spec rows (货号) and saved reaches that spec good, no other made
        StandInBackend.tap(edit.findViewById(R.id.ll_product_no));
        Dialog rowsDialog = ShadowDialog.getLatestDialog();
        RecyclerView rowList = rowsDialog.findViewById(R.id.rv_add_product_no);
        StandInBackend.idle(1);
        ((EditText) rowList.getChildAt(0).findViewById(R.id.et_product_no)).setText("69777000002029");
        StandInBackend.tap(rowsDialog.findViewById(R.id.ll_product_no_ok));
        Thread.sleep(1000); // NoDoubleClickUtils
        StandInBackend.tap(edit.findViewById(R.id.tv_menu_name));
        StandInBackend.idle(10);
        assertEquals("保存商品成功", ShadowToast.getTextOfLatestToast());
        TreeSet<String> artnos = new TreeSet<>();
        for (JsonElement e : StandInBackend.call("product/GetMorespecSubProductList?id=" + id + "&" + key, null)
                .getAsJsonObject("values").getAsJsonArray("productCustomdDetailList"))
            artnos.add(e.getAsJsonObject().get("sv_p_artno").getAsString());
        assertEquals(4, artnos.size());
        assertTrue(artnos.toString(), artnos.contains("69777000002029"));
    }

    @Test
    public void fabricAndExecutiveStandardOfAnAddedGoodAreShownInTheEdit() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD));
        String key = "key=" + Login.getInstance().getValues().getAccess_token();
        StandInBackend.call("api/ProductApiConfig/Fabric_Edit?" + key, "{\"sv_foundation_name\":\"苎麻混纺\"}"); // the shop's 面料 and 执行标准
        StandInBackend.call("api/ProductApiConfig/Executivestandard_Edit?" + key, "{\"sv_foundation_name\":\"FZ/T 81007-2022\"}");
        ActivityNewAddGoods add = Robolectric.buildActivity(ActivityNewAddGoods.class).setup().get();
        StandInBackend.idle(10);
        ((TitleAndInput) add.findViewById(R.id.et_product_name)).setEditContent("天丝印花衬衫");
        ((TitleAndInput) add.findViewById(R.id.et_unit_price)).setEditContent("199");
        StandInBackend.tap(add.findViewById(R.id.ll_select_category));
        StandInBackend.idle(3);
        Dialog categories = ShadowDialog.getLatestDialog();
        StandInBackend.tap(((RecyclerView) categories.findViewById(R.id.rv_category_first)).findViewHolderForAdapterPosition(0).itemView);
        StandInBackend.idle(5);
        StandInBackend.tap(categories.findViewById(R.id.btn_ok));
        StandInBackend.tap(add.findViewById(R.id.ll_more_info)); // 更多信息
        for (int picker : new int[]{R.id.ll_good_fabric, R.id.ll_execut}) {
            StandInBackend.tap(add.findViewById(picker));
            Dialog list = ShadowDialog.getLatestDialog();
            StandInBackend.frames(list.getWindow().getDecorView());
            StandInBackend.tap(((RecyclerView) list.findViewById(R.id.rv_list)).getChildAt(0).findViewById(R.id.tv_config_select));
        }
        Thread.sleep(1000); // NoDoubleClickUtils
        StandInBackend.tap(add.findViewById(R.id.tv_menu_name)); // 保存
        StandInBackend.idle(10);
        assertEquals("新增商品成功", ShadowToast.getTextOfLatestToast());

        // the goods list's row of it, which the list hands to the detail and the detail to this edit
        JsonElement row = StandInBackend.call("api/ProductApi/GteProductList?keywards=" + ((TitleAndInput) add.findViewById(R.id.et_goods_code))
                .getEditContent() + "&" + key, null).getAsJsonObject("data").getAsJsonArray("list").get(0);
        Activity edit = open(app, new Gson().fromJson(row, ProductNewBean.DataBean.ListBean.class));
        assertEquals("苎麻混纺", ((TextView) edit.findViewById(R.id.tv_good_fabric)).getText().toString());
        assertEquals("FZ/T 81007-2022", ((TextView) edit.findViewById(R.id.tv_execut)).getText().toString());
    }

    @Test
    public void yearDialogConfirmedWithNoYearChosenLeavesTheYearEmpty() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD));
        Activity edit = open(app); // good 1001 has no year saved
        StandInBackend.tap(edit.findViewById(R.id.ll_more_info));
        StandInBackend.tap(edit.findViewById(R.id.ll_years));
        StandInBackend.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("", ((TextView) edit.findViewById(R.id.tv_years)).getText().toString());
    }

    /** The texts of the chosen tags shown in a flow layout, sorted. */
    private static String tags(ViewGroup flow) {
        TreeSet<String> out = new TreeSet<>();
        for (int i = 0; i < flow.getChildCount(); i++) {
            View v = flow.getChildAt(i);
            TextView tv = v instanceof TextView ? (TextView) v : (TextView) ((ViewGroup) v).getChildAt(0);
            out.add(tv.getText().toString());
        }
        return out.toString();
    }
}
