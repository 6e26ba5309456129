package com.torvito.total.fuzhuang_land.activity.tableLabelPrinting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.fuzhuang_land.activity.TableFuZhuangHome;
import com.torvito.total.fuzhuang_land.activity.label.ActivityNewFZTableLabelPrint;
import com.torvito.total.fuzhuang_land.fragment.FzQuoteOrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Labels (job 35): the clothing tablet's 更多 → 标签打印 (its count for every row, typed in 请输入需要打印的数量, shows there, − too) → 引用单号, its
 * 仓库拨入单 tab picked straight away (before its page was shown), lists the shop's return, not the day's purchase, and the
 * home stays, not sent to the login screen as with a stale key (登录密钥过时).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class ActivityFzQuoteOrderTest {

    @Test
    public void warehouseTabPickedFirstKeepsTheUserLoggedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String key = "key=" + StandInBackend.behindRenewalCheck(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD)
                .getValues().getAccess_token();
        StandInBackend.call("api/StockInOutManage/Edit_procurement?" + key,
                "{sv_pc_state:3,sv_suid:'1',sv_pc_noid:'CG-BQ3',product_list:[{product_id:1008,sv_pc_pnumber:5,sv_pc_price:1}]}");
        StandInBackend.call("api/StockInOutManage/Edit_purchasereturn?" + key,
                "{sv_pc_state:3,sv_suid:'1',sv_pc_noid:'TH-BQ3',product_list:[{product_id:1008,sv_pc_pnumber:2,sv_pc_price:1}]}");
        TableFuZhuangHome home = Robolectric.buildActivity(TableFuZhuangHome.class).setup().get();
        StandInBackend.idle(15);
        shadowOf(app).clearNextStartedActivities();

        StandInBackend.tap(row(home.findViewById(R.id.rv_menu_list), R.id.tv_menu, app.getString(R.string.more)));
        StandInBackend.idle(3);
        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(row(home.findViewById(R.id.recycler_view), R.id.tv_menu_name, app.getString(R.string.label_print))
                .findViewById(R.id.img_menu_icon));
        Activity labels = Robolectric.buildActivity(ActivityNewFZTableLabelPrint.class, StandInBackend.awaitStarted(app, 5)).setup().get();
        StandInBackend.tap(labels.findViewById(R.id.tvNumber)); // the count for every row, 0 at open
        assertEquals("请输入需要打印的数量", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_show_type)).getText().toString());
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.edit_num)).setText("3");
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        assertEquals("3", ((TextView) labels.findViewById(R.id.tvNumber)).getText().toString()); // the typed count shows
        assertEquals(View.VISIBLE, labels.findViewById(R.id.iv_min).getVisibility()); // and − with it
        StandInBackend.tap(labels.findViewById(R.id.bt_quote_order));
        FragmentActivity quote = Robolectric.buildActivity(ActivityFzQuoteOrder.class, StandInBackend.awaitStarted(app, 5)).setup().get();
        StandInBackend.idle(15);
        StandInBackend.tap(((TabLayout) quote.findViewById(R.id.tabLayout)).getTabAt(2).view); // 仓库拨入单
        StandInBackend.frames(quote.getWindow().getDecorView()); // the pager slides to it
        StandInBackend.idle(15);
        RecyclerView rows = null;
        for (Fragment f : quote.getSupportFragmentManager().getFragments())
            if (f instanceof FzQuoteOrderFragment && "仓库拨入单".equals(f.getArguments().getString("tab")))
                rows = f.getView().findViewById(R.id.rv_shop_list);
        assertEquals(1, rows.getAdapter().getItemCount());
        row(rows, R.id.tv_quote_order, "TH-BQ3"); // the return's
        assertFalse(home.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity()); // no login screen
    }

    /** The row of the list whose text view of that id shows the word, scrolled to and laid out as on screen. */
    private static View row(RecyclerView list, int text, String word) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (word.contentEquals(((TextView) row.findViewById(text)).getText())) return row;
        }
        throw new AssertionError("no " + word);
    }
}
