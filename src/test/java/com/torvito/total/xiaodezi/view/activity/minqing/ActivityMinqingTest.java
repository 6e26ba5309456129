/*
 * Sets remaining counts on dishes through the count dialog of the sold-out (沽清) screen and checks
 * three results. On the phone, the 我的沽清 list shows the dish with its count and is empty after
 * clearing. A count of 0 puts the 沽清 mark on the dish's row. On the tablet home, the list beside
 * the menu shows the dish. The phone tests log in and set the session themselves; the tablet home
 * is started with the intent from ActivityDownloadDataTest.download.
 */
package com.torvito.total.xiaodezi.view.activity.minqing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.view.activity.ActivityDownloadDataTest;
import com.torvito.total.xiaodezi_land.activity.XiaodeziTableHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Dishes sold out (沽清, job 53): a dish given a remaining count is kept by the server, listed under "我的沽清" and can be taken off it. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMinqingTest {

    /**
     * Unlike the fast-food helper this does not scroll; it only runs the looper for 100 ms, so the
     * position must already be on screen, as row 0 is.
     */
    private static View row(Activity a, int listId, int position) {
        RecyclerView list = a.findViewById(listId);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void remainingCountSetOnADishIsListedAsSoldOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        assertNotNull(login);
        Login.setInstance(login); // as the home screen does from the saved login

        // Built after Login.setInstance so its first load runs under the session.
        Activity a = Robolectric.buildActivity(ActivityMinqing.class).setup().get();
        StandInBackend.idle(15);
        View dish = row(a, R.id.rv_shop_list, 0);
        // The name is read before the tap, so the sold-out list can be matched against it.
        String name = text(dish, R.id.tv_product_name);
        StandInBackend.tap(dish);
        Dialog count = ShadowDialog.getLatestDialog();
        ((TextView) count.findViewById(R.id.edit_num)).setText("5");
        StandInBackend.tap(count.findViewById(R.id.btnOk));
        // Lets the save finish before the sold-out list is opened.
        StandInBackend.idle(10);

        // A fresh ActivityMinqingOrder loads its list anew, so the entry shows what was saved, not
        // state held by the first screen.
        Activity soldOut = Robolectric.buildActivity(ActivityMinqingOrder.class).setup().get();
        StandInBackend.idle(10);
        View first = row(soldOut, R.id.recycler_view_order, 0);
        assertEquals(name, text(first, R.id.tv_name));
        // Exactly one entry is expected, because only one dish was given a count.
        assertEquals(1, ((RecyclerView) soldOut.findViewById(R.id.recycler_view_order)).getAdapter().getItemCount());
        assertEquals("5", text(first, R.id.tv_remaining));

        // taken off the sold-out list again
        StandInBackend.tap(first.findViewById(R.id.tv_clear));
        // tv_clear asks for confirmation first; only the positive button takes the dish off.
        StandInBackend.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        StandInBackend.idle(10);
        // The same adapter drops to zero without the screen being rebuilt.
        assertEquals(0, ((RecyclerView) soldOut.findViewById(R.id.recycler_view_order)).getAdapter().getItemCount());
    }

    /** A dish sold out to 0 carries the 沽清 mark (rll_minqing) on the 沽清 page. */
    @Test
    public void dishSoldOutToZeroShowsItsMark() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        assertNotNull(login);
        Login.setInstance(login);

        Activity a = Robolectric.buildActivity(ActivityMinqing.class).setup().get();
        StandInBackend.idle(15);
        // The same count dialog is used as above, this time with 0.
        StandInBackend.tap(row(a, R.id.rv_shop_list, 0));
        Dialog count = ShadowDialog.getLatestDialog();
        ((TextView) count.findViewById(R.id.edit_num)).setText("0");
        StandInBackend.tap(count.findViewById(R.id.btnOk));
        StandInBackend.idle(10);

        // The row is looked up again after saving, not reused from before the tap.
        ViewGroup mark = row(a, R.id.rv_shop_list, 0).findViewById(R.id.rll_minqing);
        assertTrue(mark.isShown());
        // The mark must hold one child, the word checked below.
        assertEquals(1, mark.getChildCount());
        TextView word = (TextView) mark.getChildAt(0);
        // isShown together with a height above zero means the word is laid out and visible, not
        // merely present in the tree.
        assertTrue(word.isShown() && word.getHeight() > 0);
        assertEquals("沽清", word.getText().toString());
    }

    /** On the tablet's 沽清 page a dish given a remaining count shows up in the list beside it. */
    @Test
    @Config(qualifiers = "+xlarge-land")
    public void tabletSoldOutDishIsListedBesideTheMenu() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        // The +xlarge-land qualifier selects the tablet layouts this home uses.
        XiaodeziTableHome home = Robolectric.buildActivity(XiaodeziTableHome.class, ActivityDownloadDataTest.download(app)).setup().get();
        StandInBackend.idle(15);
        RecyclerView menu = home.findViewById(R.id.rv_menu_list);
        // Only the menu rows already laid out are searched; the one reading 沽清 is tapped to open
        // that page.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if ("沽清".contentEquals(((TextView) menu.getChildAt(i).findViewById(R.id.tv_menu)).getText())) StandInBackend.tap(menu.getChildAt(i));
        }
        StandInBackend.idle(15);
        // The page is found by its fragment tag, MinqingRightFragment.
        View page = home.getSupportFragmentManager().findFragmentByTag("MinqingRightFragment").getView();
        RecyclerView dishes = page.findViewById(R.id.rv_shop_list);
        StandInBackend.tap(dishes.getLayoutManager().findViewByPosition(0));
        Dialog count = ShadowDialog.getLatestDialog();
        ((TextView) count.findViewById(R.id.edit_num)).setText("5");
        StandInBackend.tap(count.findViewById(R.id.btnOk));
        StandInBackend.idle(10);

        // recycler_view_order is looked up on the home itself, the list shown beside the menu.
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.recycler_view_order)).getAdapter().getItemCount());
    }
}
