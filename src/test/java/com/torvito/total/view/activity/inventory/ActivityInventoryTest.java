package com.torvito.total.view.activity.inventory;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.database.InventoryDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Stocktaking (job 34): a completed count sets the server's stock of the counted goods to what was counted. */
@RunWith(RobolectricTestRunner.class)
public class ActivityInventoryTest {

    @Test
    public void completedCountSetsServerStock() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = begin(app);
        int counted = storage(app, login.getValues().getAccess_token(), "6900000000059") - 5;
        count(app, false, "6900000000059", counted, R.id.tv_inventory_ok);

        assertEquals("审核完成！", ShadowToast.getTextOfLatestToast());
        assertEquals(counted, storage(app, login.getValues().getAccess_token(), "6900000000059"));
        assertEquals("the count is cleared for the next one", 0, LitePal.count(InventoryDB.class));
    }

    @Test
    public void balancedCountCanBeCompleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = begin(app);
        int counted = storage(app, login.getValues().getAccess_token(), "6900000000059");
        count(app, false, "6900000000059", counted, R.id.tv_inventory_ok); // counted as stored: 盈亏平衡

        assertEquals("审核完成！", ShadowToast.getTextOfLatestToast());
        assertEquals(counted, storage(app, login.getValues().getAccess_token(), "6900000000059"));
        assertEquals("the count is cleared for the next one", 0, LitePal.count(InventoryDB.class));
    }

    @Test
    public void draftCountLeavesServerStock() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = begin(app);
        int before = storage(app, login.getValues().getAccess_token(), "6900000000042");
        count(app, true, "6900000000042", before + 7, R.id.tv_save_draft);

        assertEquals("存为草稿成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(before, storage(app, login.getValues().getAccess_token(), "6900000000042"));
    }

    /** A code found in several goods' barcodes, searched on the scan tab, counts none of them. */
    @Test
    public void codeOfSeveralGoodsCountsNoneOnScanTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        begin(app);
        Activity record = Robolectric.buildActivity(ActivityInventoryRecord.class).setup().get();
        StandInBackend.idle(5);
        StandInBackend.tap(record.findViewById(R.id.tv_add_inventory));
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        Activity count = Robolectric.buildActivity(ActivityInventory.class, StandInBackend.awaitStarted(app, 10)).setup().get();
        StandInBackend.idle(10);
        View tab = ((FragmentActivity) count).getSupportFragmentManager().getFragments().get(0).getView();
        ((EditText) tab.findViewById(R.id.editSearch)).setText("69000000000"); // in the barcode of every bottled and canned good
        StandInBackend.idle(1);
        StandInBackend.tap(tab.findViewById(R.id.tv_search));
        StandInBackend.idle(5);

        assertEquals(0, LitePal.count(InventoryDB.class));
    }

    static Login begin(Application app) throws Exception {
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as the home screen does from the saved login
        return login;
    }

    /**
     * Counts one good on the 全场盘点 screen, found on the scan tab or on the goods tab (its count typed there), and
     * finishes (tv_inventory_ok) or keeps it as a draft (tv_save_draft).
     */
    static void count(Application app, boolean scanTab, String barcode, int counted, int button) throws Exception {
        count(app, scanTab, barcode, counted, button, R.id.btnOk);
    }

    /** As above, the choice of a new count taken by its button: btnOk 新增盘点, btnOther 新增盘点批号 (a batch several count). */
    static void count(Application app, boolean scanTab, String barcode, int counted, int button, int choiceButton) throws Exception {
        // 新增盘点 on the stocktaking record screen, then the choice that starts 全场盘点
        Activity record = Robolectric.buildActivity(ActivityInventoryRecord.class).setup().get();
        StandInBackend.idle(5);
        StandInBackend.tap(record.findViewById(R.id.tv_add_inventory));
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        Activity count = Robolectric.buildActivity(ActivityInventory.class, StandInBackend.awaitStarted(app, 10)).setup().get();
        StandInBackend.idle(10);
        if (!scanTab) { // the goods tab, drawn as the screen draws its frames (they move the pager's scroll on)
            StandInBackend.tap(count.findViewById(R.id.tv_select_goods));
            StandInBackend.idle(10);
            View screen = count.getWindow().getDecorView();
            screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        View tab = ((FragmentActivity) count).getSupportFragmentManager().getFragments().get(scanTab ? 0 : 1).getView();
        ((EditText) tab.findViewById(R.id.editSearch)).setText(barcode); // the barcode searched on the scan tab or goods tab
        StandInBackend.idle(1);
        StandInBackend.tap(tab.findViewById(R.id.tv_search));
        StandInBackend.idle(5);
        if (!scanTab) { // the good tapped, its count typed on the card's keyboard
            StandInBackend.tap(((RecyclerView) tab.findViewById(R.id.rv_shop_list)).findViewHolderForAdapterPosition(0).itemView);
            Dialog card = ShadowDialog.getLatestDialog();
            StandInBackend.tap(key(card.findViewById(R.id.keyboard_view), "清零"));
            for (char digit : String.valueOf(counted).toCharArray()) {
                StandInBackend.tap(key(card.findViewById(R.id.keyboard_view), String.valueOf(digit)));
            }
            StandInBackend.tap(card.findViewById(R.id.btnOk));
        }
        StandInBackend.idle(50); // the buttons ignore a tap within a second (real time) of the last one
        StandInBackend.tap(count.findViewById(button));
        Dialog choice = ShadowDialog.getLatestDialog();
        StandInBackend.tap(choice.findViewById(choiceButton));
        StandInBackend.idle(15);
    }

    private static View key(View keyboard, String digit) {
        if (keyboard instanceof TextView && digit.contentEquals(((TextView) keyboard).getText())) {
            return keyboard;
        }
        for (int i = 0; keyboard instanceof ViewGroup && i < ((ViewGroup) keyboard).getChildCount(); i++) {
            View found = key(((ViewGroup) keyboard).getChildAt(i), digit);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static int storage(Context c, String key, String barcode) throws Exception {
        JsonObject d = StandInBackend.call("api/ProductApi/GteProductList?key=" + key + "&keywards=" + barcode, null).getAsJsonObject("data");
        return d.getAsJsonArray("list").get(0).getAsJsonObject().get("sv_p_storage").getAsInt();
    }
}
