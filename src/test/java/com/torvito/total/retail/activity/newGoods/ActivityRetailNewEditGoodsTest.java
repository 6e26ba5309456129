package com.torvito.total.retail.activity.newGoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.entity.ProductNewBean;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Goods: images (job 26): a picture picked from the album while editing a retail good is uploaded (System/UploadImg)
 * and the good saved on the shop carries the path the upload returned and the 产地 typed; a good with no supplier is saved without one.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityRetailNewEditGoodsTest {

    /** A 1x1 PNG, as the album hands over a photo. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    @Test
    public void pickedPictureIsUploadedAndSavedWithTheGood() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        String token = login.getValues().getAccess_token();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // as the goods detail (ActivityNewGoodsDetail, 编辑) starts it for good 1001 of the seed
        ProductNewBean.DataBean.ListBean good = new ProductNewBean.DataBean.ListBean();
        good.setId(1001);
        Activity edit = Robolectric.buildActivity(ActivityRetailNewEditGoods.class,
                new Intent(app, ActivityRetailNewEditGoods.class).putExtra("goodsInfo", good)).setup().get();
        StandInBackend.idle(15);

        // the add tile, then 从相册选择 in the picture menu
        RecyclerView images = edit.findViewById(R.id.rv_img);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        assertEquals(1, images.getAdapter().getItemCount());
        StandInBackend.tap(images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_pay_method_item));
        ArrayList<View> album = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(album, "从相册选择", View.FIND_VIEWS_WITH_TEXT);
        StandInBackend.tap(album.get(0));
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        // the album answers with the picture the user picked
        File picture = new File(app.getCacheDir(), "picked.png");
        Files.write(picture.toPath(), Base64.getDecoder().decode(PNG));
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        StandInBackend.idle(10);
        assertEquals(2, images.getAdapter().getItemCount()); // the uploaded picture before the add tile

        ((com.torvito.modulebase.widget.defineView.TitleAndInput) edit.findViewById(R.id.et_production_place)).setEditContent("烟台");
        StandInBackend.tap(edit.findViewById(R.id.tv_menu_name));
        StandInBackend.idle(10);
        assertEquals("保存商品成功", ShadowToast.getTextOfLatestToast());

        JsonObject saved = StandInBackend.call("api/ProductApi/GetProductDetail_New?key=" + token + "&id=1001", null)
                .getAsJsonObject("data");
        assertEquals(0, saved.get("sv_suid").getAsInt()); // none picked: not the shop's first supplier
        assertEquals("烟台", saved.get("sv_productionplace").getAsString()); // 产地, kept for the next edit
        String text = saved.get("sv_p_images").getAsString();
        assertTrue(text, text.contains("\"code\":\"/UploadImg/"));
        JsonArray pictures = JsonParser.parseString(text).getAsJsonArray(); // List<ImagesBean>, as the goods screens read it
        assertEquals(1, pictures.size());
        String code = pictures.get(0).getAsJsonObject().get("code").getAsString();
        assertTrue(code, code.matches("/UploadImg/80001/\\d+\\.png"));
    }
}
