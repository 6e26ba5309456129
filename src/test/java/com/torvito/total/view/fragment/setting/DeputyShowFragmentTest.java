package com.torvito.total.view.fragment.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Customer second screen (job 38), 设置 → 副屏: 同步 uploads the picked slides and saves them and their interval to the shop's second-screen settings on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class DeputyShowFragmentTest {

    @Test
    public void syncSavesTheSlidesAndIntervalForTheShop() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as the home screen does from the saved login
        File picture = new File(app.getFilesDir(), "slide.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // picked before on this page: one picture, shown 5 seconds each
        MySharedPreferences.setData("selectList0", "[{\"path\":\"" + picture.getPath() + "\"}]");
        MySharedPreferences.setData("interval_time1", 5);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DeputyShowFragment page = new DeputyShowFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        StandInBackend.idle(5);
        StandInBackend.tap(page.requireView().findViewById(R.id.tv_synchro)); // 同步
        StandInBackend.idle(10);

        JsonObject module = StandInBackend.call("api/UserModuleConfig?moduleCode=Set_Hareware_SecondScreen&key="
                + login.getValues().getAccess_token(), null).getAsJsonObject("data");
        JsonObject interval = module.getAsJsonArray("childInfolist").get(5).getAsJsonObject(); // SecondScreen_Interval
        JsonObject slides = module.getAsJsonArray("childInfolist").get(3).getAsJsonObject(); // SecondScreen_Slide: the picture uploaded
        assertTrue(slides.getAsJsonArray("childDetailList").get(0).getAsJsonObject().get("sv_detail_value").getAsString().endsWith(".png"));
        assertEquals("5", interval.getAsJsonArray("childDetailList").get(0).getAsJsonObject().get("sv_detail_value").getAsString());
    }
}
