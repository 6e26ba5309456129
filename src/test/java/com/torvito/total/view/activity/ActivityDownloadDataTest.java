/*
 * Covers the catering menu download. download starts ActivityDownloadData with the update type and
 * polls started intents until the table home appears; both tests then build that screen. The first
 * test checks what was stored in LitePal, the success flag in shared preferences, and the sold-out
 * menu's own pager. The second opens a dish from the fast-food page, picks a size in its spec
 * dialog and checks the resulting total. shown gathers the text of every visible view, so a
 * missing option word is reported together with everything that was displayed.
 */
package com.torvito.total.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.database.ChargingListBeanDB;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalProductPropertyBeanDB;
import com.torvito.total.model.database.TasteListBeanDB;
import com.torvito.total.xiaodezi_land.activity.XiaodeziTableHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Download the shop's menu for the catering tablet (job 5): categories, goods, tastes and add-ons into the local DB;
 * the fast-food page then offers a dish's sizes, tastes and add-ons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class ActivityDownloadDataTest {

    /** 下载数据 as the login starts it, up to the table home it opens (its intent). */
    public static Intent download(Application app) throws Exception {
        // Clears queued intents, so only those started by this download are examined.
        shadowOf(app).clearNextStartedActivities();
        Intent intent = new Intent(app, ActivityDownloadData.class).putExtra("type", "update");
        Robolectric.buildActivity(ActivityDownloadData.class, intent).setup();
        Intent next = null;
        // Up to 60 passes each take the next started intent; intents for other screens are
        // skipped, and the loop stops at the first one that names XiaodeziTableHome.
        for (int i = 0; i < 60 && (next == null || !next.getComponent().getClassName().equals(XiaodeziTableHome.class.getName())); i++) {
            next = StandInBackend.awaitStarted(app, 1);
        }
        // If the passes run out, next may be null or may name another screen; these two assertions
        // report those cases separately.
        assertNotNull("download did not finish", next);
        assertEquals(XiaodeziTableHome.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void menuIsStoredLocallyThenTheTableHomeOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        Intent next = download(app);
        // The table home is told it was opened from a login, and the download records its success
        // under DOWNLOAD_SUCCESS.
        assertTrue(next.getBooleanExtra("isLogin", false));
        assertTrue(MySharedPreferences.getData("DOWNLOAD_SUCCESS", false));

        // Expected row counts of the seeded menu: 3 categories, 5 products, 5 product property
        // rows, 3 tastes, and one add-on, which is 加蛋.
        assertEquals(3, LitePal.count(GlobalCategoryBeanDB.class));
        assertEquals(5, LitePal.count(GlobalProductBeanDB.class));
        assertEquals(5, LitePal.count(GlobalProductPropertyBeanDB.class));
        assertEquals(3, LitePal.count(TasteListBeanDB.class));
        assertEquals(1, LitePal.count(ChargingListBeanDB.class));
        assertEquals(1, LitePal.where("name = ?", "加蛋").count(ChargingListBeanDB.class));

        // the home it opens: 沽清 (job 53) shows the dishes in its own pager beside the fast-food one
        XiaodeziTableHome home = Robolectric.buildActivity(XiaodeziTableHome.class, next).setup().get();
        StandInBackend.idle(15);
        RecyclerView menu = home.findViewById(R.id.rv_menu_list);
        // Only the menu children currently laid out are checked, and the entry whose text is 沽清 is
        // tapped.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if ("沽清".contentEquals(((TextView) menu.getChildAt(i).findViewById(R.id.tv_menu)).getText())) StandInBackend.tap(menu.getChildAt(i));
        }
        StandInBackend.idle(15);
        // The fragment is found by its tag, and its list must be visible and hold rows.
        RecyclerView dishes = home.getSupportFragmentManager().findFragmentByTag("MinqingRightFragment").getView().findViewById(R.id.rv_shop_list);
        assertTrue(dishes != null && dishes.isShown() && dishes.getChildCount() > 0);
    }

    @Test
    public void downloadedDishOffersItsSizesTastesAndAddOns() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        XiaodeziTableHome home = Robolectric.buildActivity(XiaodeziTableHome.class, download(app)).setup().get();
        StandInBackend.idle(15);
        RecyclerView dishes = home.findViewById(R.id.rv_shop_list); // the fast-food page
        dishes.scrollToPosition(0);
        StandInBackend.idle(1);
        // Scrolling and idling first give position 0 a view holder; tapping it opens the spec
        // dialog.
        StandInBackend.tap(dishes.findViewHolderForAdapterPosition(0).itemView); // 牛肉面 (18.00)
        StandInBackend.idle(5);
        Dialog spec = ShadowDialog.getLatestDialog();
        String shown = shown(spec.getWindow().getDecorView());
        // Each expected size, taste and add-on word must appear among the visible texts; the
        // failure message lists all of them.
        for (String word : new String[]{"小碗", "大碗", "微辣", "特辣", "加蛋"}) assertTrue(word + " not offered: " + shown, shown.contains(word));
        // Child index 1 of the size group is 大碗; confirming adds the dish with that size.
        StandInBackend.tap(((ViewGroup) spec.findViewById(R.id.mfl_spec)).getChildAt(1)); // 大碗
        StandInBackend.tap(spec.findViewById(R.id.btn_ok));
        StandInBackend.idle(5);
        // The selection total is read from the home screen after the dialog closes.
        assertEquals("收款￥ 38.00", ((TextView) home.findViewById(R.id.tv_selected_cost)).getText().toString());
    }

    /** The words of the shown text views under v. */
    private static String shown(View v) {
        // Hidden views and their subtrees add nothing, a TextView adds its text plus a space, and
        // a group joins its children's words in order.
        if (!v.isShown()) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(shown(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }
}
