package com.torvito.total.view.fragment.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.retail_land.activity.RetailTableHome;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

/** Customer second screen (job 38), 设置 → 双屏异显: two pictures added one after the other to 图片轮播 through its +, 同步 uploads the slides and saves them and their interval to the shop's second-screen settings on the server; a picture deleted with its × stays gone when the page is opened again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class DeputyShowFragmentTest {

    @Test
    public void picturesAddedOnTheHomesSettingsAreSyncedWithTheirIntervalForTheShop() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        File picture = new File(app.getFilesDir(), "slide.png"), second = new File(app.getFilesDir(), "slide2.png");
        for (File f : new File[]{picture, second}) {
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        MySharedPreferences.setData("interval_time1", 5); // picked before on this page: 5 seconds each

        ActivityController<RetailTableHome> started = Robolectric.buildActivity(RetailTableHome.class).setup();
        RetailTableHome home = started.get();
        StandInBackend.idle(15);
        Fragment page = settingsPage(home, 3, "DeputyShowFragment"); // 双屏异显
        RecyclerView slides = page.requireView().findViewById(R.id.rv_choose_popint);
        StandInBackend.tap(row(slides, 0).findViewById(R.id.iv_image)); // + of 图片轮播
        StandInBackend.idle(2);
        Intent picker = shadowOf(home).getNextStartedActivityForResult().intent; // the system picker
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        StandInBackend.idle(2);
        assertEquals(2, slides.getAdapter().getItemCount()); // the picture and the +
        assertTrue(row(slides, 0).findViewById(R.id.iv_del).isShown());
        StandInBackend.tap(row(slides, 1).findViewById(R.id.iv_image)); // + again: the picker keeps the picture chosen before
        StandInBackend.idle(2);
        picker = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(second)));
        StandInBackend.idle(2);
        assertEquals(3, slides.getAdapter().getItemCount()); // both pictures and the +
        StandInBackend.tap(page.requireView().findViewById(R.id.tv_synchro)); // 同步
        StandInBackend.idle(10);

        JsonObject module = StandInBackend.call("api/UserModuleConfig?moduleCode=Set_Hareware_SecondScreen&key="
                + login.getValues().getAccess_token(), null).getAsJsonObject("data");
        JsonObject interval = module.getAsJsonArray("childInfolist").get(5).getAsJsonObject(); // SecondScreen_Interval
        JsonObject uploaded = module.getAsJsonArray("childInfolist").get(3).getAsJsonObject(); // SecondScreen_Slide: the pictures uploaded
        String[] urls = uploaded.getAsJsonArray("childDetailList").get(0).getAsJsonObject().get("sv_detail_value").getAsString().split(",");
        assertEquals(2, urls.length);
        assertTrue(urls[0].endsWith(".png") && urls[1].endsWith(".png"));
        assertEquals("5", interval.getAsJsonArray("childDetailList").get(0).getAsJsonObject().get("sv_detail_value").getAsString());

        StandInBackend.tap(row(slides, 0).findViewById(R.id.iv_del)); // × of the first picture
        StandInBackend.idle(2);
        started.pause().stop().destroy(); // the app is left and opened again
        home = Robolectric.buildActivity(RetailTableHome.class).setup().get();
        StandInBackend.idle(15);
        slides = settingsPage(home, 3, "DeputyShowFragment").requireView().findViewById(R.id.rv_choose_popint);
        assertEquals(2, slides.getAdapter().getItemCount()); // the picture kept and the +: the deleted one stays gone
    }

    /** 设置 → 前台打印 → 收银 → 设置: the settings come back with 前台打印, the page chosen last, and 基础设置 shows again when chosen. */
    @Test
    public void settingsShowTheirChosenPageAgainAfterAnotherMenu() throws Exception {
        StandInBackend.behindRenewalCheck(RuntimeEnvironment.getApplication(), StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        RetailTableHome home = Robolectric.buildActivity(RetailTableHome.class).setup().get();
        StandInBackend.idle(15);
        settingsPage(home, 1, "FrontPrintFragment");
        StandInBackend.tap(row(home.findViewById(R.id.rv_menu_list), 0)); // 收银
        StandInBackend.idle(3);
        StandInBackend.tap(row(home.findViewById(R.id.rv_menu_list), 5)); // 设置
        StandInBackend.idle(3);
        Fragment settings = home.getSupportFragmentManager().findFragmentById(R.id.retail_content);
        Fragment frontPrint = settings.getChildFragmentManager().findFragmentByTag("FrontPrintFragment");
        assertTrue("前台打印 shown again", frontPrint != null && frontPrint.requireView().isShown());
        assertTrue(settingsPage(home, 0, "BaseSettingFragment").requireView().isShown());
    }

    /** 设置 → the page at position of its list on the home's menu; the page shown. */
    private static Fragment settingsPage(RetailTableHome home, int position, String tag) throws Exception {
        StandInBackend.tap(row(home.findViewById(R.id.rv_menu_list), 5)); // 设置
        StandInBackend.idle(3);
        Fragment settings = home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SettingFragment).findFirst().get();
        StandInBackend.tap(row(((ViewGroup) settings.requireView()).getChildAt(0), position));
        StandInBackend.idle(3);
        return settings.getChildFragmentManager().findFragmentByTag(tag);
    }

    /** A row of a list, scrolled to and laid out as on screen. */
    private static View row(View list, int position) {
        ((RecyclerView) list).scrollToPosition(position);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }
}
