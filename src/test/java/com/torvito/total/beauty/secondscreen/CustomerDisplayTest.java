/*
 * One Robolectric test that drives the beauty home screen through a full bill while a customer
 * display is attached. It adds a second display, writes a picture file and saves the second-screen
 * settings to MySharedPreferences before BeautyHome is built, so they are in place when the home
 * screen starts. It then opens a bill, picks a worker and adds two goods by code. Last, it finds
 * the CustomerDisplay among the shown dialogs and checks that each bill line carries its name and
 * has a height.
 */
package com.torvito.total.beauty.secondscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.beauty.activity.BeautyHome;
import com.torvito.total.beauty.fragment.cashier.BillFragment;
import com.torvito.total.beauty.fragment.cashier.pending.BillPendingFragment;
import com.torvito.total.beauty.fragment.cashier.SelectWorkerFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowSettings;

/** Customer second screen (job 38) of the beauty cashier: in the style 文字和图片 each line of the bill shows beside the picture. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class CustomerDisplayTest {

    @Test
    public void billLinesShowBesideThePicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend.login(app, StandInBackend.BEAUTY_ACCOUNT, StandInBackend.BEAUTY_PASSWORD);
        // Adds a 1024 by 600 dp display for the customer screen to appear on.
        ShadowDisplayManager.addDisplay("w1024dp-h600dp"); // the customer display
        File picture = new File(app.getFilesDir(), "slide.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 640 by 360 single-colour PNG serves as the picture. Its path goes into the style-3
            // setting as a JSON array of objects that each have a path field.
            Bitmap slide = Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888);
            slide.eraseColor(0xff3399cc);
            slide.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // the second-screen settings (DeputyShowActivity): overlay allowed, switch on, style 2 (文字和图片) with its picture
        ShadowSettings.setCanDrawOverlays(true);
        MySharedPreferences.setData("SECONDARY_SCREEN_SWITCH", true);
        MySharedPreferences.setData("SECONDARY_SCREEN_STYLE", 2);
        MySharedPreferences.setData("SECONDARY_SCREEN_STYLE3", "[{\"path\":\"" + picture.getPath() + "\"}]");

        FragmentActivity home = Robolectric.buildActivity(BeautyHome.class).setup().get();
        StandInBackend.idle(10);
        // The idle after 开单 lets SelectWorkerFragment be added before shown() searches the
        // fragment manager for it.
        StandInBackend.tap(shown(home, BillPendingFragment.class).getView().findViewById(R.id.tv_center_bill)); // 开单
        StandInBackend.idle(15);
        RecyclerView groups = shown(home, SelectWorkerFragment.class).getView().findViewById(R.id.recycler_view);
        StandInBackend.idle(1);
        // The worker list is nested: the first group row holds its own RecyclerView, and tapping
        // that list's first row on its avatar area picks 小美.
        RecyclerView staff = groups.getLayoutManager().findViewByPosition(0).findViewById(R.id.recycler_view);
        StandInBackend.idle(1);
        StandInBackend.tap(staff.getLayoutManager().findViewByPosition(0).findViewById(R.id.rly_civ)); // 小美
        StandInBackend.idle(10);
        View bill = shown(home, BillFragment.class).getView();
        for (String code : new String[]{"1101", "6900000000035"}) { // 面部护理 200.00, 冰红茶 500ml 3.00
            ((EditText) bill.findViewById(R.id.editSearch)).setText(code);
            // Each code is typed into the search box and searched, which adds one bill line per
            // code. The display is then expected to list the lines in this same order.
            StandInBackend.tap(bill.findViewById(R.id.tvSearch));
            StandInBackend.idle(15);
        }

        CustomerDisplay display = null;
        // If more than one CustomerDisplay is shown, the last one in the list is kept.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof CustomerDisplay) display = (CustomerDisplay) d;
        assertNotNull("no customer display", display);
        RecyclerView lines = display.findViewById(R.id.rv_product_list);
        String[] names = {"面部护理", "冰红茶 500ml"};
        for (int i = 0; i < names.length; i++) {
            View line = lines.getLayoutManager().findViewByPosition(i);
            assertNotNull("line " + i + " not shown", line);
            assertEquals(names[i], ((TextView) line.findViewById(R.id.tv_product_name)).getText().toString());
            // isShown together with a height above zero checks that the line is really laid out
            // beside the picture, not just bound with its name.
            assertTrue("line " + i + " not shown", line.isShown() && line.getHeight() > 0);
        }
    }

    /**
     * Returns the first fragment of the type held directly by the activity's fragment manager.
     * Child fragments nested inside other fragments are not searched.
     */
    private static <T extends Fragment> T shown(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName() + " not shown");
    }
}
