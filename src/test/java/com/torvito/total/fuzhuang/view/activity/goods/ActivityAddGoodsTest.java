/*
 * Two Robolectric tests drive the clothing add-goods screen after logging in with the clothing
 * account. The first opens the unit picker, checks that 盒 is among its items, confirms the
 * preselected first unit, and expects that unit to be shown on the screen. The second fills in a
 * name and price, accepts the category dialog as it stands, and picks the first colour. It then
 * adds the size XXL through the size sheet's last chip, selects S and XXL, and saves. Finally it
 * finds the saved product by barcode through the API and checks its two spec goods in order.
 */
package com.torvito.total.fuzhuang.view.activity.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.modulebase.widget.defineView.TitleAndInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Goods (job 25), clothing: the add-goods screen opens and its unit picker offers the shop's units (userconfig sv_uc_unit);
 * a size added on its size sheet (新增尺码) is offered, and a good saved with a colour and two sizes is kept with its
 * two spec goods.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityAddGoodsTest {

    @Test
    public void unitPickerOffersTheShopsUnits() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The test stops here if login returns null; the access token is read later from
        // Login.getInstance(), not from this return value.
        assertNotNull(StandInBackend.behindRenewalCheck(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD));
        // as the goods list's add button starts it
        ActivityAddGoods screen = Robolectric.buildActivity(ActivityAddGoods.class).setup().get();
        // Lets the screen's queued startup work run before any row is tapped, so the dialogs open
        // with their data.
        StandInBackend.idle(5);

        StandInBackend.tap(screen.findViewById(R.id.ll_select_unit));
        // The tap shows the picker, so it is the latest dialog; the cast fails if the latest
        // dialog is not an AlertDialog.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ListAdapter units = picker.getListView().getAdapter();
        assertTrue("no units to pick", units.getCount() > 0);
        boolean box = false;
        // The flag is ORed over every item, so 盒 may sit at any position; String.valueOf turns
        // each adapter item into text before comparing.
        for (int i = 0; i < units.getCount(); i++) box |= "盒".equals(String.valueOf(units.getItem(i)));
        assertTrue("the unit of the shop's goods (盒) is not offered", box);
        StandInBackend.tap(picker.getButton(AlertDialog.BUTTON_POSITIVE)); // the first unit is checked
        StandInBackend.idle(1);
        // getItem(0) is compared as an Object with the label's String, so the check passes only if
        // the adapter holds plain Strings equal to the shown text.
        assertEquals(units.getItem(0), ((TextView) screen.findViewById(R.id.tv_select_unit)).getText().toString());
    }

    @Test
    public void goodWithColourAndSizesIsSavedWithItsSpecGoods() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertNotNull(StandInBackend.behindRenewalCheck(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD));
        ActivityAddGoods screen = Robolectric.buildActivity(ActivityAddGoods.class).setup().get();
        StandInBackend.idle(5);
        // The barcode prefilled in the code field is kept; it is the search key used after saving
        // to find this product.
        String barcode = ((TitleAndInput) screen.findViewById(R.id.et_goods_code)).getEditContent();
        ((TitleAndInput) screen.findViewById(R.id.et_product_name)).setEditContent("条纹卫衣");
        ((TitleAndInput) screen.findViewById(R.id.et_unit_price)).setEditContent("129");
        StandInBackend.tap(screen.findViewById(R.id.ll_select_category));
        StandInBackend.idle(5);
        // No category item is tapped; the positive button accepts whatever the dialog has
        // preselected.
        StandInBackend.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        StandInBackend.idle(5);

        StandInBackend.tap(screen.findViewById(R.id.ll_select_color));
        Dialog colours = ShadowDialog.getLatestDialog();
        // The colour chooser is a plain Dialog, so its chip row is found through the dialog's own
        // views.
        StandInBackend.tap(((ViewGroup) colours.findViewById(R.id.mfl_color)).getChildAt(0)); // 黑色
        StandInBackend.tap(colours.findViewById(R.id.ll_color_ok));

        StandInBackend.tap(screen.findViewById(R.id.ll_select_spec));
        StandInBackend.idle(5);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ViewGroup sizes = sheet.findViewById(R.id.mfl_spec); // 上衣尺码: S M L XL 新增尺码
        // The last chip is the add-size chip; tapping it opens the add dialog on top, which then
        // becomes the latest dialog.
        StandInBackend.tap(sizes.getChildAt(sizes.getChildCount() - 1));
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_new_color)).setText("XXL");
        StandInBackend.tap(add.findViewById(R.id.ll_OK));
        StandInBackend.idle(10);
        assertEquals("新增多规格成功", ShadowToast.getTextOfLatestToast());
        // Looked up again after the add. The row grows from 5 children (S M L XL and the add chip)
        // to 6, with XXL at index 4 just before the add chip.
        sizes = sheet.findViewById(R.id.mfl_spec);
        assertEquals(6, sizes.getChildCount());
        // Each chip is a ViewGroup whose first child is its label TextView.
        assertEquals("XXL", ((TextView) ((ViewGroup) sizes.getChildAt(4)).getChildAt(0)).getText().toString());
        StandInBackend.tap(sizes.getChildAt(0)); // S
        StandInBackend.tap(sizes.getChildAt(4)); // XXL
        StandInBackend.tap(sheet.findViewById(R.id.ll_spec_ok));

        // 1100 ms clears the one-second window by 100 ms.
        Thread.sleep(1100); // the save guards against a second tap within a second (NoDoubleClickUtils)
        StandInBackend.tap(screen.findViewById(R.id.tv_menu_name)); // 保存
        StandInBackend.idle(10);
        assertEquals("新增多规格商品成功", ShadowToast.getTextOfLatestToast());
        // The token is sent as the key query parameter on both API reads below.
        String key = "key=" + Login.getInstance().getValues().getAccess_token();
        // id stays -1 if no listed product has exactly this barcode. The keyword search may return
        // other products, so only an exact sv_p_barcode match is taken, and with several matches
        // the last one wins.
        int id = -1;
        for (JsonElement e : StandInBackend.call("api/ProductApi/GteProductList?keywards=" + barcode + "&" + key, null)
                .getAsJsonObject("data").getAsJsonArray("list"))
            if (barcode.equals(e.getAsJsonObject().get("sv_p_barcode").getAsString())) id = e.getAsJsonObject().get("id").getAsInt();
        // values.productCustomdDetailList holds one entry per spec good.
        JsonArray specs = StandInBackend.call("product/GetMorespecSubProductList?id=" + id + "&" + key, null)
                .getAsJsonObject("values").getAsJsonArray("productCustomdDetailList");
        assertEquals(2, specs.size());
        // sv_p_specs joins colour and size with a comma; the S good is expected first, then XXL.
        assertEquals("黑色,S", specs.get(0).getAsJsonObject().get("sv_p_specs").getAsString());
        assertEquals("黑色,XXL", specs.get(1).getAsJsonObject().get("sv_p_specs").getAsString());
    }
}
