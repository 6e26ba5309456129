/*
 * Drives the clothing add-goods screen through three Robolectric tests, each logging in with the
 * clothing account, setting the Login instance and idling the backend before it touches any view.
 * The first test adds a shop-specific size through the size dialog and chooses it. The second runs
 * seven attribute pickers in turn, adding one value to each list and deleting it again. The third
 * fills a good, turns 多规格 on and off, saves, and reads the saved row back through the goods list
 * API.
 */
package com.torvito.total.fuzhuang.view.activity.newgoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.widget.defineView.TitleAndInput;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Goods: add (job 26), clothing phone form: a size of the shop's own (新增尺码) is kept in its size group and offered;
 * the attribute pickers (单位, 面料, 性别, 季节, 款式, 安全标准, 执行标准) add a value and delete it again; a good switched
 * back from 多规格 after a colour and a size were chosen is saved as a good of one spec.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityNewAddGoodsTest {

    /**
     * Reads the label of the i-th tag as the first child of that tag's ViewGroup, so a tag that is
     * itself a TextView would throw ClassCastException.
     */
    private static String text(ViewGroup tags, int i) {
        return ((TextView) ((ViewGroup) tags.getChildAt(i)).getChildAt(0)).getText().toString();
    }

    @Test
    public void newSizeIsOfferedInItsGroupAndCanBeChosen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD));
        ActivityNewAddGoods a = Robolectric.buildActivity(ActivityNewAddGoods.class).setup().get();
        StandInBackend.idle(10);

        StandInBackend.tap(a.findViewById(R.id.sw_is_more_spec)); // 多规格
        StandInBackend.tap(a.findViewById(R.id.ll_select_spec));
        Dialog sizes = ShadowDialog.getLatestDialog();
        ViewGroup offered = sizes.findViewById(R.id.mfl_spec); // 上衣尺码: S M L XL 新增尺码
        // The add cell is expected last in the group: with S M L XL shown the count is 5, so index
        // 4 is 新增尺码.
        assertEquals("新增尺码", text(offered, offered.getChildCount() - 1));
        StandInBackend.tap(offered.getChildAt(offered.getChildCount() - 1));
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_new_color)).setText("XXL");
        StandInBackend.tap(add.findViewById(R.id.ll_OK));
        // The toast and the grown tag list are only read after this idle.
        StandInBackend.idle(10);

        assertEquals("新增尺码成功", ShadowToast.getTextOfLatestToast());
        // Five cells before the add plus XXL give 6, and the new size sits at index 4, just before
        // the add cell, which moves to index 5.
        assertEquals(6, offered.getChildCount());
        assertEquals("XXL", text(offered, 4));
        StandInBackend.tap(offered.getChildAt(4));
        StandInBackend.tap(sizes.findViewById(R.id.ll_spec_ok));
        ViewGroup chosen = a.findViewById(R.id.mfl_select_specs);
        // Only XXL was tapped before confirming, so exactly one tag reaches the form's chosen
        // sizes.
        assertEquals(1, chosen.getChildCount());
        assertEquals("XXL", text(chosen, 0));
    }

    @Test
    public void attributePickersAddAndDeleteTheirValues() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD));
        ActivityNewAddGoods a = Robolectric.buildActivity(ActivityNewAddGoods.class).setup().get();
        StandInBackend.idle(10);

        // Parallel to names below: index i pairs a picker with the word used in the new value, the
        // expected toast and the assertion messages.
        int[] pickers = {R.id.ll_select_unit, R.id.ll_good_fabric, R.id.ll_gender_info, R.id.ll_season, R.id.ll_good_style,
                R.id.ll_standard, R.id.ll_execut};
        String[] names = {"单位", "面料", "性别", "季节", "款式", "安全标准", "执行标准"};
        for (int i = 0; i < pickers.length; i++) {
            // Runs only at i == 1, before the 面料 picker, and the later pickers are tapped without
            // repeating it.
            if (i == 1) StandInBackend.tap(a.findViewById(R.id.ll_more_info)); // 更多信息
            StandInBackend.tap(a.findViewById(pickers[i]));
            Dialog list = ShadowDialog.getLatestDialog();
            RecyclerView rows = list.findViewById(R.id.rv_list);
            // names[i] is the failure message, so a non-empty list reports which picker it came
            // from.
            assertEquals(names[i], 0, rows.getAdapter().getItemCount());
            StandInBackend.tap(list.findViewById(R.id.btnAdd));
            Dialog add = ShadowDialog.getLatestDialog();
            ((EditText) add.findViewById(R.id.et_new_color)).setText("新" + names[i]);
            StandInBackend.tap(add.findViewById(R.id.ll_OK));
            StandInBackend.idle(10);
            // For i == 1 this expects 新增面料成功.
            assertEquals("新增" + names[i] + "成功", ShadowToast.getTextOfLatestToast());
            // RecyclerView children exist only after layout, so frames are run before
            // getChildCount is checked.
            StandInBackend.frames(list.getWindow().getDecorView());
            assertEquals(1, rows.getChildCount());
            assertEquals("新" + names[i], ((TextView) rows.getChildAt(0).findViewById(R.id.tv_config_name)).getText().toString());

            StandInBackend.tap(rows.getChildAt(0).findViewById(R.id.tv_config_delete));
            StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk)); // 确定删除此…吗？ 删除
            StandInBackend.idle(10);
            // The item count is read from the adapter, which needs no layout pass, to confirm the
            // deletion emptied the list.
            assertEquals(names[i], 0, rows.getAdapter().getItemCount());
            // Closes the list dialog so the next iteration starts from the form.
            StandInBackend.tap(list.findViewById(R.id.img_clear));
        }
    }

    @Test
    public void goodSwitchedBackFromMoreSpecsIsSavedWithOneSpec() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD));
        ActivityNewAddGoods a = Robolectric.buildActivity(ActivityNewAddGoods.class).setup().get();
        StandInBackend.idle(10);
        ((TitleAndInput) a.findViewById(R.id.et_product_name)).setEditContent("纯棉T恤");
        ((TitleAndInput) a.findViewById(R.id.et_unit_price)).setEditContent("59");
        StandInBackend.tap(a.findViewById(R.id.ll_select_category));
        StandInBackend.idle(3);
        Dialog categories = ShadowDialog.getLatestDialog();
        // The view holder is null until the first-level list is laid out, hence the idle before
        // it.
        StandInBackend.tap(((RecyclerView) categories.findViewById(R.id.rv_category_first)).findViewHolderForAdapterPosition(0).itemView);
        StandInBackend.idle(5);
        StandInBackend.tap(categories.findViewById(R.id.btn_ok));

        StandInBackend.tap(a.findViewById(R.id.sw_is_more_spec)); // 多规格 on: a colour and a size
        StandInBackend.tap(a.findViewById(R.id.ll_select_color));
        Dialog colours = ShadowDialog.getLatestDialog();
        StandInBackend.tap(((ViewGroup) colours.findViewById(R.id.mfl_color)).getChildAt(0));
        StandInBackend.tap(colours.findViewById(R.id.ll_color_ok));
        StandInBackend.tap(a.findViewById(R.id.ll_select_spec));
        Dialog sizes = ShadowDialog.getLatestDialog();
        StandInBackend.tap(((ViewGroup) sizes.findViewById(R.id.mfl_spec)).getChildAt(0));
        StandInBackend.tap(sizes.findViewById(R.id.ll_spec_ok));
        // The colour and size chosen above stay chosen while the switch goes back off.
        StandInBackend.tap(a.findViewById(R.id.sw_is_more_spec)); // 多规格 off again
        Thread.sleep(1000); // NoDoubleClickUtils
        StandInBackend.tap(a.findViewById(R.id.tv_menu_name)); // 保存
        StandInBackend.idle(10);
        assertEquals("新增商品成功", ShadowToast.getTextOfLatestToast());

        // The search key is the goods code the form filled in by itself, and the first list row is
        // taken as the saved good.
        JsonObject row = StandInBackend.call("api/ProductApi/GteProductList?keywards=" + ((TitleAndInput) a.findViewById(R.id.et_goods_code))
                .getEditContent() + "&key=" + Login.getInstance().getValues().getAccess_token(), null)
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("纯棉T恤", row.get("sv_p_name").getAsString());
        // Passes when sv_is_morespecs is absent or false.
        assertFalse(row.has("sv_is_morespecs") && row.get("sv_is_morespecs").getAsBoolean());
    }
}
