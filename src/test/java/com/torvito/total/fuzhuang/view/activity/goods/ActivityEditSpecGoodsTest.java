/*
 * One test builds a multi-spec good directly through the API and opens the spec-goods editor on
 * it. Colours come from the first spec's attrilist and sizes from the second spec's first group,
 * giving 2 × 2 = 4 spec rows. The sub-product list is read back, parsed into a GoodsSpec and
 * passed to ActivityEditSpecGoods as the GOODS_SPEC extra. The colour dialog is then opened twice,
 * toggling the same chip each time, and the product-number dialog must still list the 4 original
 * rows.
 */
package com.torvito.total.fuzhuang.view.activity.goods;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.entity.GoodsSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Goods: edit (job 26), clothing: the spec goods of a good made in colours and sizes follow the colours chosen again
 * (ActivityEditSpecGoods, as the goods detail starts it).
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityEditSpecGoodsTest {

    @Test
    public void colourChosenAndThenUnchosenLeavesNoRowsForIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The return value is not kept; the token is read from the Login singleton on the next
        // line.
        StandInBackend.behindRenewalCheck(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD);
        String key = "key=" + Login.getInstance().getValues().getAccess_token();
        // a shirt in 黑色/白色 x S/M, as the clothing add-goods form (多规格) sends it with the shop's specs
        JsonArray specs = StandInBackend.call("api/ProductApiConfig/GetSpecificationList?" + key, null).getAsJsonObject("data").getAsJsonArray("list");
        JsonArray colours = specs.get(0).getAsJsonObject().getAsJsonArray("attrilist");
        // The shop's spec list is expected to have colours at index 0 and grouped sizes at index
        // 1.
        JsonArray sizes = specs.get(1).getAsJsonObject().getAsJsonArray("grouplist").get(0).getAsJsonObject().getAsJsonArray("attrilist");
        JsonArray rows = new JsonArray();
        // Each barcode is the base plus the colour and size indexes, e.g. c=1, s=0 gives
        // 697770000030310. Each row copies one colour attribute and one size attribute from the
        // spec list verbatim, with stock 2.
        for (int c = 0; c < 2; c++)
            for (int s = 0; s < 2; s++)
                rows.add(JsonParser.parseString("{\"sv_p_barcode\":\"6977700000303" + c + s + "\",\"sv_p_storage\":2,\"sv_cur_spec\":["
                        + "{\"spec_id\":1,\"spec_name\":\"颜色\",\"attrilist\":[" + colours.get(c) + "]},"
                        + "{\"spec_id\":2,\"spec_name\":\"尺码\",\"attrilist\":[" + sizes.get(s) + "]}]}"));
        // The add call's values field is read as the new product's id.
        int id = StandInBackend.call("api/ProductApi/RetailSpecProductAdd?" + key, "{\"sv_p_name\":\"牛津衬衫\",\"sv_p_barcode\":\"6977700000303\","
                + "\"productcategory_id\":103,\"sv_p_unitprice\":129,\"sv_is_morespecs\":true,\"productCustomdDetailList\":" + rows + "}")
                .get("values").getAsInt();
        // The whole sub-product response is mapped onto GoodsSpec, which becomes the intent extra
        // the editor reads.
        GoodsSpec spec = new Gson().fromJson(StandInBackend.call("product/GetMorespecSubProductList?id=" + id + "&" + key, null), GoodsSpec.class);
        Activity edit = Robolectric.buildActivity(ActivityEditSpecGoods.class,
                new Intent(app, ActivityEditSpecGoods.class).putExtra(ActivityGoodsDetail.GOODS_SPEC, spec)).setup().get();
        StandInBackend.idle(5);

        // 蓝色 chosen and confirmed, then unchosen and confirmed again
        for (int pass = 0; pass < 2; pass++) {
            StandInBackend.tap(edit.findViewById(R.id.ll_select_color));
            Dialog dialog = ShadowDialog.getLatestDialog();
            StandInBackend.tap(((ViewGroup) dialog.findViewById(R.id.mfl_color)).getChildAt(1)); // 蓝色
            StandInBackend.tap(dialog.findViewById(R.id.ll_color_ok));
        }

        StandInBackend.tap(edit.findViewById(R.id.ll_product_no)); // the spec rows (货号)
        // 4 = 2 colours × 2 sizes; any rows left for the chip toggled above would raise this
        // count.
        assertEquals(4, ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_add_product_no)).getAdapter().getItemCount());
    }
}
